// Stand-in for the Play Games API.
package com.google.android.gms.games;

import com.google.android.gms.games.c.f;

public final class b_2 {
    public static final f e = new f();
}
