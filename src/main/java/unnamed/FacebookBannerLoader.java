/*
 * Creates a Facebook banner of height 50 for AdConfig.facebookBanner, adds it to adContainer and
 * starts loading it with adListener attached.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * Loads a Facebook banner into adContainer; adListener hears how the load went.
 */
public final class FacebookBannerLoader {
    public final Activity activity;
    /**
     * adContainer and adListener must both be set before load, which adds the view to the
     * container directly.
     */
    public ViewGroup adContainer;
    public AdListener adListener;

    public FacebookBannerLoader(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        AdView adView = new AdView(activity, AdConfig.facebookBanner, AdSize.BANNER_HEIGHT_50);
        adContainer.addView(adView);
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
