/*
 * Shows the vehicle list with a banner slot filled by whichever network heads
 * AdConfig.bannerNetworks, then rotates that list so the next screen tries another network.
 * Leaving for the detail screen goes through openVehiclesDetail, which both the Unity listener and
 * onAdNotReady call.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdConfig;
import unnamed.AdmobBannerListener;
import unnamed.AdmobBannerLoader;
import unnamed.BaseActivity;
import unnamed.ConnectivityHelper;
import unnamed.FacebookBannerListener;
import unnamed.FacebookBannerLoader;
import unnamed.VehicleListActionListener;
import unnamed.VehicleListBinding;

/**
 * Lists vehicles with a banner ad. selectedIndex is static so that VehiclesDetailActivity can read
 * it in its onCreate.
 */
public class VehicleListActivity extends BaseActivity {
    public VehicleListBinding binding;
    /**
     * Starts at 0 and, being static, keeps the last value across instances of this screen.
     */
    public static int selectedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VehicleListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A banner is shown only when the device is online and ads are on. Otherwise the slot is
        // hidden and the rotation is skipped, so the list keeps its order.
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled) {
            // The head entry is mapped through networkOf, so any index outside 0 to 5 becomes NONE
            // and hides the slot. Unity (2) and IronSource (3) hide it too, since they have no
            // banner case here.
            switch (AdConfig.networkOf(AdConfig.bannerNetworks.get(0)).ordinal()) {
                case 0:
                    AdmobBannerLoader admobBannerLoader = new AdmobBannerLoader(this);
                    admobBannerLoader.adContainer = binding.admobBannerContainer;
                    // This listener hides the activity's adLayout view if the AdMob load fails.
                    admobBannerLoader.adListener = new AdmobBannerListener(this);
                    admobBannerLoader.load();
                    break;

                case 1:
                    FacebookBannerLoader facebookBannerLoader = new FacebookBannerLoader(this);
                    facebookBannerLoader.adContainer = binding.facebookBannerContainer;
                    facebookBannerLoader.adListener = new FacebookBannerListener(this);
                    facebookBannerLoader.load();
                    break;

                case 4:
                    // A house ad is a random configured image in bannerLayout that opens the
                    // network's link; with no images the whole bannerLayout is hidden.
                    AdConfig.showBanner(this, AdConfig.fifthNetworkBannerImages, AdConfig.fifthNetworkOpenUrl, binding.bannerLayout);
                    break;

                case 5:
                    AdConfig.showBanner(this, AdConfig.sixthNetworkBannerImages, AdConfig.sixthNetworkOpenUrl, binding.bannerLayout);
                    break;

                default:
                    binding.bannerLayout.setVisibility(View.GONE);
                    break;
            }
            // The list rotates after every attempt, whether it succeeded or not. With [0, 1, 4],
            // this screen tries Google and leaves [1, 4, 0] for the next.
            AdConfig.rotate(AdConfig.bannerNetworks);
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }

        // The action button takes the same path as a system back press.
        binding.actionButton.setOnClickListener(view -> onBackPressed());
        binding.setListener(new VehicleListActionListener(this));
    }

    /**
     * A finish in any FinishState opens the detail screen.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {
        }

        @Override
        public void onUnityAdsStart(String s) {
        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            openVehiclesDetail();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
            // An error is only logged here; it does not call openVehiclesDetail.
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + message);
        }
    }

    /** AdShowRunnable found the Unity ad not ready: go on without it. */
    public final void onAdNotReady() {
        openVehiclesDetail();
    }

    /**
     * Hides the progress, then starts the detail screen. This screen is not finished, so back from
     * the detail returns here.
     */
    public final void openVehiclesDetail() {
        // hideAdLoading checks and clears the shared dialog, so this is harmless when no progress
        // is showing.
        AdConfig.hideAdLoading();
        startActivity(new Intent(this, VehiclesDetailActivity.class));
    }
}
