package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;
import com.unity3d.ads.UnityAds;

/**
 * After the Unity wait on a character pick: shows the ad when its placement is ready, otherwise
 * opens the details without it.
 */
public final class DelayedOpenRunnable implements Runnable {
    public final CharacterListActivity activity;

    public DelayedOpenRunnable(CharacterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (UnityAds.isReady(AdConfig.unityPlacementId)) {
            UnityAds.show(activity, AdConfig.unityPlacementId);
        } else {
            activity.openCharacterDetails();
        }
    }
}
