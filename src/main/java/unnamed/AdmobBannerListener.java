/*
 * Inherits AdmobNativeListener unchanged, so a failed banner load hides the activity's adLayout
 * view.
 */
package unnamed;

import android.app.Activity;

/**
 * A failed AdMob banner-slot load hides the screen's ad area.
 */
public final class AdmobBannerListener extends AdmobNativeListener {
    public AdmobBannerListener(Activity activity) {
        super(activity);
    }
}
