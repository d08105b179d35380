/*
 * Shows one of seven weapon pages chosen by WeaponListActivity's static index, and on back either
 * leaves directly or first tries an interstitial ad. onCreate inflates the page or finishes.
 * onBackPressed shares AdConfig's press counter and network list with the vehicle page and passes
 * this activity to the callback of the chosen network. leaveScreen is the single way out: it hides
 * the loading view, removes the Unity listener and forwards the back press.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenroto.guideandfreediamondsforfree.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdConfig;
import unnamed.AdManager;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.ConnectivityHelper;
import unnamed.IronAdFormat;
import unnamed.WeaponsAdFinishCallback;
import unnamed.WeaponsAdMobLoadCallback;
import unnamed.WeaponsAdShownCallback;
import unnamed.WeaponsDelayedAdRunnable;
import unnamed.WeaponsFacebookAdListener;

public class WeaponsDetailActivity extends BaseActivity {
    public InterstitialAd interstitialAd;
    public static final int defaultIndex = 0;
    /**
     * Holds the inflated weapon page; it remains null on the default path, which finishes before
     * setContentView.
     */
    public ConstraintLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // WeaponListActivity.selectedIndex is static and read once here, so it must be set before
        // this screen starts. Cases cover 1 to 7; any other index closes the screen.
        switch (WeaponListActivity.selectedIndex) {
            case 1: {
                // The page is inflated without a parent and then installed by setContentView;
                // every weapon layout needs a ConstraintLayout root for the cast to succeed.
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_one, null, false);
                break;
            }
            case 2: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_two, null, false);
                break;
            }
            case 3: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_three, null, false);
                break;
            }
            case 4: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_four, null, false);
                break;
            }
            case 5: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_five, null, false);
                break;
            }
            case 6: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_six, null, false);
                break;
            }
            case 7: {
                rootLayout = (ConstraintLayout) getLayoutInflater().inflate(R.layout.layout_weapon_seven, null, false);
                break;
            }
            default:
                // No entry picked, e.g. after the process was recreated: back to the list.
                finish();
                return;
        }
        setContentView(rootLayout);

    }

    @Override
    public void onBackPressed() {
        // This is the same static counter the vehicle page increments, so presses on either screen
        // add up: two presses there and one here reach an adInterval of 3.
        AdConfig.backPressCount++;
        // Show an interstitial only when online, ads are enabled and enough back presses have passed
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled && AdConfig.backPressCount >= AdConfig.adInterval) {
            // Cleared before any load starts, so a failed or silent ad network still restarts the
            // count.
            AdConfig.backPressCount = 0;
            // The ad branches return without leaving; the page and this loading view remain until
            // the Weapons callback given this activity acts.
            AdConfig.showAdLoading(this);

            //0 for Admob, 1 for Facebook, 2 for Unity
            switch (AppUtils.networkIndex(AdConfig.interstitialNetworks.get(0))) {
                case 0:
                    AdRequest adRequest = AppUtils.buildAdRequest();
                    // Load an ad.
                    InterstitialAd.load(this, AdConfig.admobInterstitialId, adRequest, new WeaponsAdMobLoadCallback(this));
                    break;

                case 1:
                    // Shadows the AdMob-typed field; the listener receives this local Facebook
                    // instance.
                    com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(this, AdConfig.facebookInterstitialId);
                    // Set a listener to get notified on changes or when the user interact with the ad.
                    InterstitialAdListener interstitialAdListener = new WeaponsFacebookAdListener(this, interstitialAd);
                    // Load a new interstitial.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialAdListener)
                                    .build());
                    break;

                case 2:
                    // The reported Unity listener is removed first, so the finish event reaches
                    // this page's listener, which leaves the weapon page.
                    if (UnityAds.getListener() != null) {
                        UnityAds.removeListener(UnityAds.getListener());
                    }
                    UnityAds.addListener(new UnityAdsListener());
                    Handler handler = AppUtils.initUnityAds(getApplicationContext(), AdConfig.unityGameId, AdConfig.isUnityTestModeOn);
                    // Seconds are converted for postDelayed: a setting of 5 shows the ad 5000 ms
                    // after Unity initialization starts.
                    handler.postDelayed(new WeaponsDelayedAdRunnable(this),
                            AdConfig.unityShowDelaySeconds * 1000);
                    break;

                case 3:
                    // valueOf throws IllegalArgumentException when the configured ad unit name is
                    // not an IronAdFormat constant.
                    AdManager.init(this, AdConfig.ironSourceAppKey, IronAdFormat.valueOf(AdConfig.ironSourceAdUnit));
                    AdManager.loadInterstitial();
                    AdManager.setInterstitialListener(new WeaponsAdShownCallback(WeaponsDetailActivity.this));

                    break;

                case 4:
                    // The fifth and sixth networks show configured images and a link, each ending
                    // through a WeaponsAdFinishCallback.
                    AdConfig.showInterstitial(this, AdConfig.fifthNetworkInterstitialImages, AdConfig.fifthNetworkOpenUrl, new WeaponsAdFinishCallback(this));
                    break;

                case 5:
                    AdConfig.showInterstitial(this, AdConfig.sixthNetworkInterstitialImages, AdConfig.sixthNetworkOpenUrl, new WeaponsAdFinishCallback(this));
                    break;

                default:
                    // An unknown network index leaves immediately, although the counter has
                    // already been reset.
                    leaveScreen();
                    break;

            }

            // Rotation happens after every branch, so the vehicle and weapon pages both advance
            // the same interstitial list.
            AdConfig.rotate(AdConfig.interstitialNetworks);

        } else {
            leaveScreen();
        }

    }

    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Any FinishState leaves the page, whether the ad was completed, skipped or ended with
            // an error.
            leaveScreen();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + message);
        }
    }

    public final void leaveScreen() {
        AdConfig.hideAdLoading();
        // A Unity listener left registered would keep this finished screen alive.
        UnityAds.removeListener(UnityAds.getListener());
        // Forwarding to the back dispatcher avoids calling this override again, which would add a
        // press and could trigger another ad.
        backPressedDispatcher.onBackPressed();
    }

}
