package unnamed;

import android.content.Context;

import javax.annotation.concurrent.GuardedBy;

/**
 * Singleton holder for static access of the ad service.
 */
public final class AdServiceHolder {

	@GuardedBy("InternalQueryInfoGenerator.class")
	public static AdService instance;

	/**
	 * Retrieve the single instance of the {@link AdService}
	 * instance, initializing if necessary.
	 *
	 * @param context The context to use.
	 */
	public static AdService getInstance(final Context context) {
		// The check and creation both run under the class lock, so concurrent first calls build
		// only one instance.
		synchronized (AdServiceHolder.class) {
			if (instance == null) {
				final RewardedVideoAd rewardedVideoAd = new RewardedVideoAd();
				// Only the first caller's context is used; later contexts are ignored.
				instance = (AdService) new AdServiceCreator(context, rewardedVideoAd)
						.create(context, false);
			}
			return instance;
		}
	}
}
