/*
 * Decides what follows each pick on a detail list. It stores the picked index through select,
 * counts the pick in AdConfig.clickCount, and when the device is online, ads are on and the count
 * has reached adInterval, it resets the count and starts one interstitial from the network at the
 * head of AdConfig.interstitialNetworks before rotating that list. Each ad callback receives
 * openDetail so the detail can follow the ad; without an ad, openDetail runs at once. Subclasses
 * change select and unityShow for other lists.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponListActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * A pick on a list: remembers the entry, then every adInterval picks (online, ads on) tries an
 * interstitial from the head of AdConfig.interstitialNetworks; every path ends in openDetail.
 */
public class ListActionListener {
    public final Activity activity;
    public final Runnable openDetail;
    public final IUnityAdsListener unityListener;

    public ListActionListener(WeaponListActivity activity) {
        this(activity, activity::openWeaponsDetail, activity.new UnityAdsListener());
    }

    public ListActionListener(Activity activity, Runnable openDetail, IUnityAdsListener unityListener) {
        this.activity = activity;
        this.openDetail = openDetail;
        this.unityListener = unityListener;
    }

    /** Entry index (1 to 7) was picked. */
    public void onItemClick(int index) {
        select(index);
        // The counter is static in AdConfig, so picks on every list using this class add to one
        // shared count.
        AdConfig.clickCount++;
        // Example with adInterval 3: picks one and two open the detail directly and pick three
        // starts an ad; while offline or with ads off the count keeps growing past 3, so the first
        // pick that meets the other conditions triggers at once.
        if (ConnectivityHelper.getInstance().isConnected(activity) && AdConfig.adsEnabled && AdConfig.clickCount >= AdConfig.adInterval) {
            // Reset to zero here, so the next ad needs another adInterval picks.
            AdConfig.clickCount = 0;
            AdConfig.showAdLoading(activity);
            // interstitialNetworks must not be empty here, or get(0) throws; a value that matches
            // no case below opens the detail with no ad.
            switch (AppUtils.networkIndex(AdConfig.interstitialNetworks.get(0))) {
                case 0:
                    // The AdMob callback holds openDetail, so the detail is opened from there.
                    InterstitialAd.load(activity, AdConfig.admobInterstitialId, AppUtils.buildAdRequest(), new AdMobLoadCallback(activity, openDetail));
                    break;

                case 1:
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, AdConfig.facebookInterstitialId);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(new FacebookAdListener(interstitialAd, openDetail))
                            .build());
                    break;

                case 2:
                    // Only one Unity listener is kept: the current one is removed before this
                    // list's listener is added.
                    if (UnityAds.getListener() != null) {
                        UnityAds.removeListener(UnityAds.getListener());
                    }
                    UnityAds.addListener(unityListener);
                    // initUnityAds returns the Handler the delayed show is posted on.
                    Handler handler = AppUtils.initUnityAds(activity.getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn);
                    // Seconds to milliseconds: a delay of 3 becomes 3000 ms, after which the
                    // runnable from unityShow runs.
                    handler.postDelayed(unityShow(), AdConfig.unityShowDelaySeconds * 1000);
                    break;

                case 3:
                    // valueOf throws IllegalArgumentException if AdConfig.ironSourceAdUnit names
                    // no IronAdFormat constant.
                    AdManager.init(activity, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                    AdManager.loadInterstitial();
                    // The listener wraps openDetail in AdShownCallback.
                    AdManager.setInterstitialListener(new AdShownCallback(openDetail));
                    break;

                case 4:
                    // Cases 4 and 5 differ only in the image set and link read from AdConfig;
                    // AdFinishCallback carries openDetail.
                    AdConfig.showInterstitial(activity, AdConfig.fifthNetworkInterstitialImages, AdConfig.fifthNetworkOpenUrl, new AdFinishCallback(openDetail));
                    break;

                case 5:
                    AdConfig.showInterstitial(activity, AdConfig.sixthNetworkInterstitialImages, AdConfig.sixthNetworkOpenUrl, new AdFinishCallback(openDetail));
                    break;

                default:
                    openDetail.run();
                    break;
            }
            // rotate is called after every case, the default included, including when the call
            // above has only started loading.
            AdConfig.rotate(AdConfig.interstitialNetworks);
        } else {
            // No ad this time: select has already stored the index, so the detail opens straight
            // away.
            openDetail.run();
        }
    }

    /** Remembers the pick where the detail screen reads it. */
    public void select(int index) {
        // The base rule stores the pick in WeaponListActivity.selectedIndex; subclasses override
        // this to use their own screen's field.
        WeaponListActivity.selectedIndex = index;
    }

    /** Runs after the Unity wait: the ad when ready, otherwise the detail. */
    public Runnable unityShow() {
        // Overridable so a list can supply its own step after the Unity wait; the default falls
        // back to openDetail when the placement is not ready.
        return new DelayedAdRunnable(activity, openDetail);
    }
}
