/*
 * Makes adContainer visible, then requests a Facebook native ad for AdConfig.facebookNative with
 * adListener attached.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Loads a Facebook native ad for adContainer; adListener hears how the load went.
 */
public final class FacebookNativeLoader {
    public final Activity activity;
    public ViewGroup adContainer;
    public NativeAdListener adListener;

    public FacebookNativeLoader(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        // The area is shown before loading, so a listener such as FacebookNativeListener is what
        // hides it again on failure; the ad object is not added to adContainer here.
        adContainer.setVisibility(View.VISIBLE);
        NativeAd nativeAd = new NativeAd(activity, AdConfig.facebookNative);
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
    }
}
