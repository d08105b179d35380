/*
 * Routes a tap on the bank list's back button to the activity's onBackPressed, so the button and
 * the system back key take the same path.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

/**
 * The back button: leaves as a back press does.
 */
public final class BackClickListener implements View.OnClickListener {
    public final BankListActivity activity;

    public BackClickListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
