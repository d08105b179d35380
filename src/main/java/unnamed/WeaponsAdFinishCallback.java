/*
 * Binds AdFinishCallback to the weapon detail screen, passing leaveScreen as its continuation.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponsDetailActivity;

/**
 * The weapon page's house-ad interstitial: its close leaves the page.
 */
public final class WeaponsAdFinishCallback extends AdFinishCallback {
    public WeaponsAdFinishCallback(WeaponsDetailActivity activity) {
        super(activity::leaveScreen);
    }
}
