package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The splash ad's end, shown or not: every outcome opens the start screen.
 */
public final class AdFlowCallback extends FullScreenContentCallback implements AdConfig.Callback {
    public final SplashScreenActivity activity;

    public AdFlowCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.openStartActivity();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.openStartActivity();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.openStartActivity();
    }
}
