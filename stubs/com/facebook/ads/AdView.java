// Stand-in for the Audience Network SDK's banner AdView: a load answers no fill unless the
// stand-in ad server fills.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig.Builder<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig.Builder<>();
    }

    /**
     * Nothing is drawn here; only the listener is answered.
     */
    public void loadAd(LoadAdConfig<AdListener> config) {
        LoadAdConfig.answer(this, config.listener);
    }
}
