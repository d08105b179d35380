/*
 * Closes the dialog given at construction when its view is clicked; nothing else happens.
 */
package unnamed;

import android.view.View;

/**
 * Dismisses the dialog.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final AppDialog dialog;

    public DismissClickListener(AppDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
