/*
 * Lets a native ad reuse FacebookBannerListener: a failed load hides adLayout, while a media
 * download, like a success, changes nothing.
 */
package unnamed;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;

/**
 * A failed Facebook native load hides the screen's ad area.
 */
public final class FacebookNativeListener extends FacebookBannerListener implements NativeAdListener {
    public FacebookNativeListener(Activity activity) {
        super(activity);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
