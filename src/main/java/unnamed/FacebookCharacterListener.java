/*
 * Binds FacebookAdListener to the character detail screen, so dismissal or an error destroys the
 * ad and then runs closeWithAd.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * The character page's Facebook interstitial: every outcome closes the page.
 */
public final class FacebookCharacterListener extends FacebookAdListener {
    public FacebookCharacterListener(CharactersDetailActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        super(interstitialAd, activity::closeWithAd);
    }
}
