/*
 * Stores the option fixed for this button in DiamondCountButtonsActivity.selectedOption and then
 * starts DiamondCalculationActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.DiamondCalculationActivity;
import com.fenroto.guideandfreediamondsforfree.activity.DiamondCountButtonsActivity;

/**
 * Selects a diamond option and opens the calculator for it.
 */
public final class DiamondOptionClickListener implements View.OnClickListener {
    public final DiamondCountButtonsActivity activity;
    public final int option;

    public DiamondOptionClickListener(DiamondCountButtonsActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View view) {
        // Written before startActivity, and being static it is shared by all buttons, so the
        // option of the last tapped button is the one held.
        DiamondCountButtonsActivity.selectedOption = option;
        activity.startActivity(new Intent(activity, DiamondCalculationActivity.class));
    }
}
