/*
 * On a failed AdMob load, logs the error and hides the view with id adLayout in the given
 * activity. A successful load leaves that view alone.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.fenroto.guideandfreediamondsforfree.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * A failed AdMob load hides the screen's ad area (the view adLayout).
 */
public class AdmobNativeListener extends AdListener {
    public final Activity activity;

    public AdmobNativeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("ADTAG", "Admob ad failed to load: " + loadAdError);
        // The view is looked up on the activity at failure time, so the layout must have an
        // adLayout view or this throws.
        activity.findViewById(R.id.adLayout).setVisibility(View.GONE);
    }
}
