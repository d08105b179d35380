/*
 * Binds AdShownCallback to the weapon detail screen, passing leaveScreen as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponsDetailActivity;

/**
 * The weapon page's IronSource interstitial: every outcome leaves the page.
 */
public final class WeaponsAdShownCallback extends AdShownCallback {
    public WeaponsAdShownCallback(WeaponsDetailActivity activity) {
        super(activity::leaveScreen);
    }
}
