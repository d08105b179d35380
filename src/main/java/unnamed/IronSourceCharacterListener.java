package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * Shows the character detail's IronSource interstitial once it is ready; closing or an error
 * closes the screen.
 */
public final class IronSourceCharacterListener implements IronSourceInterstitialListener {
    public final CharactersDetailActivity activity;

    public IronSourceCharacterListener(CharactersDetailActivity activity) {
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
        activity.closeWithAd();
    }

    @Override
    public void d() {
        activity.closeWithAd();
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
        activity.closeWithAd();
    }
}
