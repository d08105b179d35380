/*
 * Shows the character picker screen. When online with ads enabled, the native ad slot is filled
 * from the head of the native network list; otherwise the slot is hidden. A back action is wired
 * to the action button, and a pick listener is handed to the layout binding. openCharacterDetails
 * hides any ad-loading indicator and opens CharactersDetailActivity, which learns the choice only
 * from the static selectedCharacter.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.fenroto.guideandfreediamondsforfree.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdmobNativeListener;
import unnamed.AdmobNativeLoader;
import unnamed.AdConfig;
import unnamed.ActivityCharacterListBinding;
import unnamed.BaseActivity;
import unnamed.CharacterBackClickListener;
import unnamed.CharacterPickListener;
import unnamed.ConnectivityHelper;
import unnamed.FacebookNativeListener;
import unnamed.FacebookNativeLoader;

public class CharacterListActivity extends BaseActivity {
    /**
     * Static, so it lives for the whole process and is read by CharactersDetailActivity. That
     * screen handles 1 to 15 and finishes at once on any other value, including this initial 0.
     */
    public static int selectedCharacter = 0;
    public InterstitialAd interstitialAd;
    public ActivityCharacterListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_character_list, null, false, null);
        setContentView(binding.getRoot());
        if (ConnectivityHelper.getInstance().isConnected(this) && AdConfig.adsEnabled) {
            // The head of nativeNetworks picks the case by its ordinal. Ordinals 2 and 3 have no
            // native case here and hide the slot through default.
            int i = AdConfig.networkOf(AdConfig.nativeNetworks.get(0)).ordinal();
            switch (i) {
                case 0:
                    AdmobNativeLoader admobNativeLoader = new AdmobNativeLoader(this);
                    admobNativeLoader.adListener = new AdmobNativeListener(CharacterListActivity.this);
                    // AdMob native ads render into admobAdFrame and Facebook native ads into
                    // facebookAdFrame.
                    admobNativeLoader.adContainer = binding.admobAdFrame;
                    admobNativeLoader.load();
                    break;

                case 1:
                    FacebookNativeLoader facebookNativeLoader = new FacebookNativeLoader(this);
                    facebookNativeLoader.adListener = new FacebookNativeListener(this);
                    facebookNativeLoader.adContainer = binding.facebookAdFrame;
                    facebookNativeLoader.load();
                    break;

                case 5:
                    AdConfig.showNative(CharacterListActivity.this, AdConfig.sixthNetworkNativeImages, AdConfig.sixthNetworkOpenUrl, binding.adLayout);
                    break;

                case 4:
                    AdConfig.showNative(CharacterListActivity.this, AdConfig.fifthNetworkNativeImages, AdConfig.fifthNetworkOpenUrl, binding.adLayout);
                    break;

                default:
                    binding.adLayout.setVisibility(View.GONE);
                    break;
            }
            // Rotates after whichever case ran, but only when online with ads enabled.
            AdConfig.rotate(AdConfig.nativeNetworks);
        } else {
            binding.adLayout.setVisibility(View.GONE);
        }

        binding.actionButton.setOnClickListener(new CharacterBackClickListener(this));

        // Set through the binding's generated setter, so the layout's bound click handlers call
        // into CharacterPickListener.
        binding.setListener(new CharacterPickListener(this));
    }

    public final void openCharacterDetails() {
        // Hides any ad-loading indicator before the detail screen starts; the intent carries no
        // extras.
        AdConfig.hideAdLoading();
        Intent intent = new Intent(CharacterListActivity.this, CharactersDetailActivity.class);
        startActivity(intent);
    }

    public class CharacterUnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsStart(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
            // When any placement finishes, the flow continues to the detail screen; errors are
            // only logged.
            openCharacterDetails();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
            Log.e("ADTAG", "onUnityAdsError unityAdsError: " + unityAdsError + " message: " + s);
        }
    }
}
