/*
 * Gives DelayedAdRunnable the weapon detail screen's leaveScreen, run when the Unity placement is
 * not ready after the wait.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponsDetailActivity;

/**
 * The weapon page's Unity wait: shows the ad when ready, otherwise leaves the page.
 */
public final class WeaponsDelayedAdRunnable extends DelayedAdRunnable {
    public WeaponsDelayedAdRunnable(WeaponsDetailActivity activity) {
        super(activity, activity::leaveScreen);
    }
}
