/*
 * An AdmobNativeLoader fixed to AdConfig.googleSmallNative, read when the loader is built.
 */
package unnamed;

import android.app.Activity;

/**
 * The banner slot's AdMob ad: the config's small native unit.
 */
public final class AdmobBannerLoader extends AdmobNativeLoader {
    public AdmobBannerLoader(Activity activity) {
        super(activity, AdConfig.googleSmallNative);
    }
}
