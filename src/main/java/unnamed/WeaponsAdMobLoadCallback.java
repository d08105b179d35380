/*
 * Binds AdMobLoadCallback to the weapon detail screen, passing leaveScreen as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponsDetailActivity;

/**
 * The weapon page's AdMob interstitial: every outcome leaves the page.
 */
public final class WeaponsAdMobLoadCallback extends AdMobLoadCallback {
    public WeaponsAdMobLoadCallback(WeaponsDetailActivity activity) {
        super(activity, activity::leaveScreen);
    }
}
