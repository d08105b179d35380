// Stand-in for the Audience Network SDK's NativeAd: a load answers no fill unless the stand-in ad
// server fills.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        // onMediaDownloaded is never called here.
        LoadAdConfig.answer(this, config.listener);
    }
}
