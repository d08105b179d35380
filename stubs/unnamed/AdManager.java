// Stand-in for the IronSource SDK: a load fails with no fill unless the stand-in ad server fills;
// l1() shows the loaded ad and ends by closing it.
package unnamed;

import android.app.Activity;

import adserver.AdServer;

public final class AdManager {
    public static IronSourceInterstitialListener listener;
    public static boolean loaded;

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
                listener.f();
            } else {
                listener.a(new nb6("No Fill"));
            }
        });
    }

    public static void l1() {
        AdServer.answer(() -> {
            if (!loaded) {
                listener.b(new nb6("Show Fail - No ads to show"));
                return;
            }
            loaded = false;
            listener.e();
            listener.g();
            listener.d();
        });
    }
}
