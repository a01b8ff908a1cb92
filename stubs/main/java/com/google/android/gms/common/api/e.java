// Stand-in for the Play Games result.
package com.google.android.gms.common.api;

public interface e {}
