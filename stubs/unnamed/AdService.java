// Stand-in for the ad SDK's ad service: only what the app's files call.
package unnamed;

import android.content.Context;

public final class AdService {
    public final Context context;
    public final RewardedVideoAd rewardedVideoAd;
    public final boolean testMode;

    public AdService(Context context, RewardedVideoAd rewardedVideoAd, boolean testMode) {
        this.context = context;
        this.rewardedVideoAd = rewardedVideoAd;
        this.testMode = testMode;
    }
}
