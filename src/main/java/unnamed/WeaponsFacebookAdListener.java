/*
 * Binds FacebookAdListener to the weapon detail screen, so dismissal or an error destroys the ad
 * and then runs leaveScreen.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponsDetailActivity;

/**
 * The weapon page's Facebook interstitial: every outcome leaves the page.
 */
public final class WeaponsFacebookAdListener extends FacebookAdListener {
    public WeaponsFacebookAdListener(WeaponsDetailActivity activity, com.facebook.ads.InterstitialAd interstitialAd) {
        super(interstitialAd, activity::leaveScreen);
    }
}
