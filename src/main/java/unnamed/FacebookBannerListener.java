/*
 * Reacts to a Facebook banner load: a failure is logged and the activity's view with id adLayout
 * is set to GONE, so the empty ad area takes no space; success and clicks change nothing.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.fenroto.guideandfreediamondsforfree.R;

/**
 * A failed Facebook load hides the screen's ad area (the view adLayout).
 */
public class FacebookBannerListener implements AdListener {
    public final Activity activity;

    public FacebookBannerListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("ADTAG", "FB ad failed to load: " + adError.getErrorMessage());
        // findViewById runs on the activity, so its layout must contain adLayout or this call
        // throws a NullPointerException.
        activity.findViewById(R.id.adLayout).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
