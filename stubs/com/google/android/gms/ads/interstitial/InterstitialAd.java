// Stand-in for the Google Mobile Ads SDK's InterstitialAd: a load fails with no fill unless the
// stand-in ad server fills.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

import adserver.AdServer;

public class InterstitialAd extends FullScreenAd {
    /**
     * The ad unit and request are ignored here; only the fill setting decides.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdServer.answer(() -> {
            if (AdServer.filling) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
