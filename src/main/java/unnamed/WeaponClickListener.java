package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.WeaponListActivity;

/**
 * The weapon list's action button: back.
 */
public final class WeaponClickListener implements View.OnClickListener {
    public final WeaponListActivity activity;

    public WeaponClickListener(WeaponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
