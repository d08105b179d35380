// Stand-in for the ad SDK's internal logging helper: only what the app's files call.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zza(String message) {
        Log.v("Ads", message);
    }
}
