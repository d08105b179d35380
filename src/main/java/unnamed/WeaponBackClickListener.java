/*
 * Sends a tap on the weapon list's action button to onBackPressed, so it takes the same path as
 * the system back key.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponListActivity;

/**
 * The weapon list's action button: back.
 */
public final class WeaponBackClickListener implements View.OnClickListener {
    public final WeaponListActivity activity;

    public WeaponBackClickListener(WeaponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
