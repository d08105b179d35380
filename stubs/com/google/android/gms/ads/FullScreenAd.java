// Stand-in for what the Google Mobile Ads SDK's full-screen ads share: show() plays the ad and
// ends by dismissing it.
package com.google.android.gms.ads;

import android.app.Activity;

import adserver.AdServer;

public abstract class FullScreenAd {
    public FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Showing never fails here; onAdFailedToShowFullScreenContent is never called.
        AdServer.answer(() -> {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdShowedFullScreenContent();
                fullScreenContentCallback.onAdDismissedFullScreenContent();
            }
        });
    }
}
