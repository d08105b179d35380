/*
 * Handles Retry on the splash's no-network dialog: it dismisses the dialog and calls fetchAdConfig
 * again, so the splash repeats its config request.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * Retry on the no-network dialog: closes it and fetches the config again.
 */
public final class DialogRetryListener implements View.OnClickListener {
    public final SplashScreenActivity activity;
    public final AppDialog dialog;

    public DialogRetryListener(SplashScreenActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is gone before the new request starts.
        dialog.dismiss();
        activity.fetchAdConfig();
    }
}
