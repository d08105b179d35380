package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;

/**
 * A pick in the character list: sets selectedCharacter and, every adInterval clicks, tries an
 * interstitial by the head of interstitialNetworks; every path ends in openCharacterDetails.
 */
public final class SwipeRefreshListener {
    public final CharacterListActivity activity;

    public SwipeRefreshListener(CharacterListActivity activity) {
        this.activity = activity;
    }

    public void onCharacterClick(int character) {
        CharacterListActivity.selectedCharacter = character;
        AdConfig.clickCount++;
        if (ConnectivityHelper.getInstance().isConnected(activity) && AdConfig.adsEnabled && AdConfig.clickCount >= AdConfig.adInterval) {
            AdConfig.clickCount = 0;
            AdConfig.showAdLoading(activity);
            switch (AppUtils.networkIndex(AdConfig.interstitialNetworks.get(0))) {
                case 0:
                    InterstitialAd.load(activity, AdConfig.admobInterstitialId, AppUtils.buildAdRequest(), new AdmobCharacterListLoadCallback(activity));
                    break;

                case 1:
                    com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AdConfig.facebookInterstitialId);
                    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(new FacebookCharacterListListener(activity, fbInterstitialAd)).build());
                    break;

                case 2:
                    if (UnityAds.getListener() != null) {
                        UnityAds.removeListener(UnityAds.getListener());
                    }
                    UnityAds.addListener(activity.new CharacterUnityAdsListener());
                    AppUtils.initUnityAds(activity.getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn)
                            .postDelayed(new DelayedOpenRunnable(activity), AdConfig.unityShowDelaySeconds * 1000L);
                    break;

                case 3:
                    AdManager.init(activity, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                    AdManager.loadInterstitial();
                    AdManager.setInterstitialListener(new IronSourceCharacterListListener(activity));
                    break;

                case 4:
                    AdConfig.showInterstitial(activity, AdConfig.fifthNetworkInterstitialId, AdConfig.fifthNetworkAppId, new CharacterListAdCallback(activity));
                    break;

                case 5:
                    AdConfig.showInterstitial(activity, AdConfig.sixthNetworkInterstitialId, AdConfig.sixthNetworkAppId, new CharacterListAdCallback(activity));
                    break;

                default:
                    activity.openCharacterDetails();
                    break;
            }
            AdConfig.rotate(AdConfig.interstitialNetworks);
        } else {
            activity.openCharacterDetails();
        }
    }
}
