/*
 * Funnels the end of an interstitial into one Runnable. AdMob's dismissed and failed-to-show
 * callbacks and the house-ad close all just run next, so each screen supplies only its
 * continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An interstitial's end, shown or not (an AdMob ad's close or failed show, a house ad's close):
 * every outcome goes on through the screen's continuation.
 */
public class AdFinishCallback extends FullScreenContentCallback implements AdConfig.Callback {
    public final Runnable next;

    public AdFinishCallback(VehiclesDetailActivity activity) {
        // The VehiclesDetailActivity form continues with that activity's leaveScreen method.
        this(activity::leaveScreen);
    }

    public AdFinishCallback(Runnable next) {
        this.next = next;
    }

    @Override
    public void onHouseAdClosed() {
        next.run();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        next.run();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        next.run();
    }
}
