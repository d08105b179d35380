/*
 * Requests one AdMob native ad for a unit id and makes adContainer visible once an ad arrives.
 * adContainer and adListener must be assigned before load: the builder takes the listener then,
 * and the success lambda reads the container.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

/**
 * Loads an AdMob native ad into adContainer; adListener hears how the load went.
 */
public class AdmobNativeLoader {
    public final Activity activity;
    public final String adUnitId;
    public ViewGroup adContainer;
    public AdListener adListener;

    public AdmobNativeLoader(Activity activity) {
        // Without a unit id, the full native unit googleNative is used.
        this(activity, AdConfig.googleNative);
    }

    public AdmobNativeLoader(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void load() {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> adContainer.setVisibility(View.VISIBLE))
                .withAdListener(adListener)
                .build()
                .loadAd(AppUtils.buildAdRequest());
    }
}
