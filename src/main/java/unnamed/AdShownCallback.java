package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.VehiclesDetailActivity;

/**
 * Shows a screen's IronSource interstitial once it is ready; closing or an error goes on through
 * the screen's continuation.
 */
public class AdShownCallback implements IronSourceInterstitialListener {
    public final Runnable next;

    public AdShownCallback(VehiclesDetailActivity activity) {
        this(activity::leaveScreen);
    }

    public AdShownCallback(Runnable next) {
        this.next = next;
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
        next.run();
    }

    @Override
    public void d() {
        next.run();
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
        next.run();
    }
}
