// Stand-in for the ad SDK's rewarded video ad: the app's files only create it.
package unnamed;

public final class RewardedVideoAd {
}
