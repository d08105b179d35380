package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;

/**
 * Shows the character pick's IronSource interstitial once it is ready; closing or an error opens
 * the details.
 */
public final class IronSourceCharacterListListener implements IronSourceInterstitialListener {
    public final CharacterListActivity activity;

    public IronSourceCharacterListListener(CharacterListActivity activity) {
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
        activity.openCharacterDetails();
    }

    @Override
    public void d() {
        activity.openCharacterDetails();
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
        activity.openCharacterDetails();
    }
}
