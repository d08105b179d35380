// Stand-in for the Google Mobile Ads SDK's AdLoader of native ads: a load fails with no fill
// unless the stand-in ad server fills.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import adserver.AdServer;

public class AdLoader {
    public final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public final AdListener adListener;

    AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        AdServer.answer(() -> {
            if (AdServer.filling) {
                nativeAdListener.onNativeAdLoaded(new NativeAd());
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public static class Builder {
        public NativeAd.OnNativeAdLoadedListener nativeAdListener;
        public AdListener adListener = new AdListener() {
        };

        /**
         * The context and ad unit are ignored here; a load's answer depends only on the fill
         * setting.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
