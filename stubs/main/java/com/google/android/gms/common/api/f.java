// Stand-in for the Play Games callback.
package com.google.android.gms.common.api;

public interface f {
    void a(e response);
}
