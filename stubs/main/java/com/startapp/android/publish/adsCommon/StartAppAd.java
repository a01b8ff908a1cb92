// Stand-in for StartApp ads: it logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "interstitial shown on " + Thread.currentThread().getName());
    }
}
