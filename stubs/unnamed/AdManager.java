// Stand-in for the IronSource SDK: a load fails with no fill unless the stand-in ad server fills;
// showInterstitial() shows the loaded ad and ends by closing it.
package unnamed;

import android.app.Activity;

import adserver.AdServer;

public final class AdManager {
    public static IronSourceInterstitialListener listener;
    public static boolean loaded;

    /**
     * Ignores the activity, app key and format and only clears the loaded flag, while IronSource's
     * init starts the SDK with them.
     */
    public static void init(Activity activity, String appKey, IronAdFormat adFormat) {
        loaded = false;
    }

    public static void setInterstitialListener(IronSourceInterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        AdServer.answer(() -> {
            loaded = AdServer.filling;
            if (loaded) {
                listener.onInterstitialAdReady();
            } else {
                listener.onInterstitialAdLoadFailed(new IronSourceError("No Fill"));
            }
        });
    }

    public static void showInterstitial() {
        AdServer.answer(() -> {
            if (!loaded) {
                listener.onInterstitialAdShowFailed(new IronSourceError("Show Fail - No ads to show"));
                return;
            }
            loaded = false;
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
