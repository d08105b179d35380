// Stand-in for the Audience Network SDK's InterstitialAd: a load answers no fill unless the
// stand-in ad server fills; show() displays the ad and ends by dismissing it.
package com.facebook.ads;

import android.content.Context;

import adserver.AdServer;

public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdServer.answer(() -> {
            if (AdServer.filling) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }

    /**
     * Always answers true and calls displayed then dismissed, with no onLoggingImpression call,
     * which the SDK makes when an ad is shown.
     */
    public boolean show() {
        AdServer.answer(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }

    public static class InterstitialLoadAdConfig {
        public final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        public InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
