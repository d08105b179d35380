/*
 * Shows the weapon list, fills its banner slot from the network at the head of
 * AdConfig.bannerNetworks, and connects the list and back button to listener objects built with
 * this activity. The banner is chosen once in each onCreate. The detail page opens through
 * openWeaponsDetail, which the Unity finish callback also calls.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdConfig;
import unnamed.AdmobBannerListener;
import unnamed.AdmobBannerLoader;
import unnamed.BaseActivity;
import unnamed.ConnectivityHelper;
import unnamed.FacebookBannerListener;
import unnamed.FacebookBannerLoader;
import unnamed.ListActionListener;
import unnamed.WeaponBackClickListener;
import unnamed.WeaponListBinding;

public class WeaponListActivity extends BaseActivity {
    public WeaponListBinding binding;
    public InterstitialAd interstitialAd;
    /**
     * Read by WeaponsDetailActivity when it starts; the default 0 matches none of its pages, so a
     * value from 1 to 7 must be stored before openWeaponsDetail runs, or the detail page closes at
     * once.
     */
    public static int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WeaponListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Banner Ads
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled) {

            //0 for Admob, 1 for Facebook, 2 for Unity
            switch (AdConfig.networkOf(AdConfig.bannerNetworks.get(0)).ordinal()) {
                case 0:
                    AdmobBannerLoader adMobBannerLoader = new AdmobBannerLoader(this);
                    // AdMob and Facebook banners each go into their own container from the
                    // binding, and both loaders get their container and listener before load is
                    // called.
                    adMobBannerLoader.adContainer = binding.admobBannerContainer;
                    adMobBannerLoader.adListener = new AdmobBannerListener(this);
                    adMobBannerLoader.load();
                    break;

                case 1:
                    FacebookBannerLoader facebookBannerLoader = new FacebookBannerLoader(this);
                    facebookBannerLoader.adContainer = binding.facebookBannerContainer;
                    facebookBannerLoader.adListener = new FacebookBannerListener(this);
                    facebookBannerLoader.load();
                    break;

                case 4:
                    AdConfig.showBanner(this, AdConfig.fifthNetworkBannerImages, AdConfig.fifthNetworkOpenUrl, binding.bannerLayout);
                    break;

                case 5:
                    AdConfig.showBanner(this, AdConfig.sixthNetworkBannerImages, AdConfig.sixthNetworkOpenUrl, binding.bannerLayout);
                    break;

                default:
                    binding.bannerLayout.setVisibility(View.GONE);
                    break;

            }
            // Runs after any branch, the hiding default included, so the next list screen reads
            // whatever rotate leaves first.
            AdConfig.rotate(AdConfig.bannerNetworks);
        } else {
            // When offline or with ads turned off, the slot is hidden and the banner list is not
            // rotated.
            binding.bannerLayout.setVisibility(View.GONE);
        }

        binding.actionButton.setOnClickListener(new WeaponBackClickListener(this));
        binding.setListener(new ListActionListener(this));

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
            // Opens the detail page when a Unity ad ends, whatever its FinishState.
            openWeaponsDetail();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + message);
        }
    }


    public final void openWeaponsDetail() {
        AdConfig.hideAdLoading();
        // The list is not finished, so going back from the detail page returns here.
        startActivity(new Intent(this, WeaponsDetailActivity.class));
    }


}
