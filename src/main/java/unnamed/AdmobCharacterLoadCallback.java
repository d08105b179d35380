/*
 * An AdMobLoadCallback whose continuation is the character page's closeWithAd. It runs after the
 * ad ends, or when the ad fails to load or show.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharactersDetailActivity;

/**
 * The character page's AdMob interstitial: every outcome closes the page.
 */
public final class AdmobCharacterLoadCallback extends AdMobLoadCallback {
    public AdmobCharacterLoadCallback(CharactersDetailActivity activity) {
        super(activity, activity::closeWithAd);
    }
}
