package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * Shows the splash's IronSource interstitial once it is ready; closing or an error goes on.
 */
public final class IronSourceAdCallback implements IronSourceInterstitialListener {
    public final SplashScreenActivity activity;

    public IronSourceAdCallback(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e() {
    }

    @Override
    public void h() {
    }

    @Override
    public void a(nb6 ironSourceError) {
        Log.e("ADTAG", "IronSource onInterstitialAdLoadFailed: " + ironSourceError.a);
        activity.openStartActivity();
    }

    @Override
    public void d() {
        activity.openStartActivity();
    }

    @Override
    public void g() {
    }

    @Override
    public void f() {
        AdManager.l1();
    }

    @Override
    public void b(nb6 ironSourceError) {
        Log.e("ADTAG", "IronSource onInterstitialAdShowFailed: " + ironSourceError.a);
        activity.openStartActivity();
    }
}
