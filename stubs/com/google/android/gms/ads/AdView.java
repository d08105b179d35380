// Stand-in for the Google Mobile Ads SDK's banner AdView: a load fails with no fill unless the
// stand-in ad server fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import adserver.AdServer;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdServer.answer(() -> {
            if (adListener == null) {
                return;
            }
            if (AdServer.filling) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }
}
