/*
 * Handles Cancel on the splash's no-network dialog by dismissing the dialog and then finishing the
 * splash activity.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;

/**
 * Cancel on the no-network dialog: closes it and leaves the app.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final SplashScreenActivity activity;
    public final AppDialog dialog;

    public DialogCancelListener(SplashScreenActivity activity, AppDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed before finish so the dialog's window is not left attached to an activity that
        // is going away.
        dialog.dismiss();
        activity.finish();
    }
}
