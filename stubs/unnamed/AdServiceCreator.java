// Stand-in for the ad SDK's ad service creator: only what the app's files call.
package unnamed;

import android.content.Context;

public final class AdServiceCreator {
    public final Context context;
    public final RewardedVideoAd rewardedVideoAd;

    public AdServiceCreator(Context context, RewardedVideoAd rewardedVideoAd) {
        this.context = context;
        this.rewardedVideoAd = rewardedVideoAd;
    }

    public Object create(Context context, boolean testMode) {
        return new AdService(context, rewardedVideoAd, testMode);
    }
}
