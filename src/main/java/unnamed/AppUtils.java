/*
 * Wraps three small ad steps: mapping a config entry to its network index, starting Unity Ads, and
 * building a default AdMob request.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.UnityAds;

/**
 * Small helpers shared by the ad paths of every screen.
 */
public final class AppUtils {

    /** The network index (0 Google to 5 Other) of a configured entry; 6 for any unknown entry. */
    public static int networkIndex(int network) {
        // networkIndex(3) is 3 (IronSource), and networkIndex(9) is 6, the ordinal of NONE.
        return AdConfig.networkOf(network).ordinal();
    }

    /** Starts Unity Ads and returns a main-thread handler to wait on it. */
    public static Handler initUnityAds(Context context, String gameId, boolean testMode) {
        UnityAds.initialize(context, gameId, testMode);
        // The handler is tied to the main looper, whichever thread calls this.
        return new Handler(Looper.getMainLooper());
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
