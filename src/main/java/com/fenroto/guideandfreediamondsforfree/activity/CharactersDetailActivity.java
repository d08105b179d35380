/*
 * Shows one character's detail page and may put an interstitial ad in front of leaving it.
 * onCreate picks one of fifteen layouts from the static CharacterListActivity.selectedCharacter,
 * and it finishes at once for any other value. onBackPressed uses the same click counter, interval
 * and interstitial network list as the bank screen. Each network's result goes to a helper
 * callback given this activity. When no ad is due it calls closeWithAd, which hides the loading
 * indicator, drops the Unity listener and goes back through the dispatcher.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenroto.guideandfreediamondsforfree.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AdmobCharacterLoadCallback;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CharacterDetailCallback;
import unnamed.ConnectivityHelper;
import unnamed.DelayedCloseRunnable;
import unnamed.FacebookCharacterListener;
import unnamed.IronAdFormat;
import unnamed.IronSourceCharacterListener;

public class CharactersDetailActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public InterstitialAd interstitialAd;
    /**
     * Holds the inflated detail layout; its root must be a ConstraintLayout, or the cast throws
     * ClassCastException.
     */
    public ConstraintLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each character index has its own detail layout
        switch (CharacterListActivity.selectedCharacter) {
            case 1: {
                // Inflated with no parent; setContentView below attaches it.
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_one, null, false);
                break;
            }

            case 2: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_two, null, false);
                break;
            }

            case 3: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_three, null, false);
                break;
            }

            case 4: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_four, null, false);
                break;
            }

            case 5: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_five, null, false);
                break;
            }

            case 6: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_six, null, false);
                break;
            }

            case 7: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_seven, null, false);
                break;
            }

            case 8: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_eight, null, false);
                break;
            }

            case 9: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_nine, null, false);
                break;
            }

            case 10: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_ten, null, false);
                break;
            }

            case 11: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_eleven, null, false);
                break;
            }

            case 12: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_twelve, null, false);
                break;
            }

            case 13: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_thirteen, null, false);
                break;
            }

            case 14: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_fourteen, null, false);
                break;
            }

            case 15: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_character_fifteen, null, false);
                break;
            }

            default:
                // No character picked, e.g. after the process was recreated: back to the list.
                finish();
                // Returning skips setContentView, which would otherwise get a null rootLayout.
                return;
        }

        setContentView(rootLayout);

    }

    @Override
    public void onBackPressed() {
        // AdConfig.clickCount is static and shared with the bank screen. For example, with
        // adInterval 3, two bank picks followed by one back press here bring it to 3, so the ad is
        // tried here.
        AdConfig.clickCount++;
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled && AdConfig.clickCount >= AdConfig.adInterval) {
            AdConfig.clickCount = 0;
            AdConfig.showAdLoading(this);
            // The head of interstitialNetworks picks the network: 0 AdMob, 1 Facebook, 2 Unity, 3
            // IronSource, 4 and 5 image ads; any other index closes without an ad.
            int i = AppUtils.networkIndex(AdConfig.interstitialNetworks.get(0));
            switch (i) {
                case 0:
                    AdRequest adRequest = AppUtils.buildAdRequest();
                    // The load result goes to AdmobCharacterLoadCallback, built with this
                    // activity.
                    InterstitialAd.load(CharactersDetailActivity.this, AdConfig.admobInterstitialId, adRequest, new AdmobCharacterLoadCallback(this));
                    break;

                case 1:
                    com.facebook.ads.InterstitialAd fbInterstitialAd = new com.facebook.ads.InterstitialAd(CharactersDetailActivity.this, AdConfig.facebookInterstitialId);
                    // The listener is given the ad object as well as this activity.
                    FacebookCharacterListener facebookCharacterListener = new FacebookCharacterListener(this, fbInterstitialAd);
                    fbInterstitialAd.loadAd(fbInterstitialAd.buildLoadAdConfig().withAdListener(facebookCharacterListener).build());
                    break;

                case 2:
                    // Any Unity listener already registered is replaced by this screen's listener.
                    if (UnityAds.getListener() != null) {
                        UnityAds.removeListener(UnityAds.getListener());
                    }
                    UnityAds.addListener(new CharactersDetailUnityAdsListener());
                    Handler unityAdsHandler = AppUtils.initUnityAds(getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn);
                    // The delay is in milliseconds. For example, 3 seconds gives 3000 ms before
                    // DelayedCloseRunnable runs.
                    long delay = AdConfig.unityShowDelaySeconds * 1000;
                    unityAdsHandler.postDelayed(new DelayedCloseRunnable(this), delay);
                    break;

                case 3:
                    AdManager.init(CharactersDetailActivity.this, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                    AdManager.loadInterstitial();
                    // The IronSource listener is set after the load has been requested.
                    AdManager.setInterstitialListener(new IronSourceCharacterListener(this));
                    break;

                case 4:
                    // Image ads in cases 4 and 5 report their close to CharacterDetailCallback.
                    AdConfig.showInterstitial(this, AdConfig.fifthNetworkInterstitialImages, AdConfig.fifthNetworkOpenUrl, new CharacterDetailCallback(this));
                    break;

                case 5:
                    AdConfig.showInterstitial(this, AdConfig.sixthNetworkInterstitialImages, AdConfig.sixthNetworkOpenUrl, new CharacterDetailCallback(this));
                    break;

                default:
                    // An index with no case shows no ad and closes straight away.
                    closeWithAd();
                    break;
            }
            // Rotates only when an ad was due, after whichever case ran.
            AdConfig.rotate(AdConfig.interstitialNetworks);
        } else {
            // No ad is due, or the device is offline, or ads are off: leave at once.
            closeWithAd();
        }
    }

    public final void closeWithAd() {
        // Every ad path here and the no-ad path end in this method, so the indicator shown in
        // onBackPressed is hidden here.
        AdConfig.hideAdLoading();
        // A Unity listener left registered would keep this finished screen alive.
        UnityAds.removeListener(UnityAds.getListener());
        // Not this class's onBackPressed, which would count another click and could start another
        // ad.
        backPressedDispatcher.onBackPressed();
    }

    public class CharactersDetailUnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // When any placement finishes, the screen closes; Unity errors are only logged.
            closeWithAd();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + s);
        }
    }
}
