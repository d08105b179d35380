/*
 * Routes a tap on the character list's back button to the activity's onBackPressed, so it takes
 * the same path as the system back key.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.CharacterListActivity;

/**
 * The character list's back button: the screen's normal back.
 */
public final class CharacterBackClickListener implements View.OnClickListener {
    public final CharacterListActivity activity;

    public CharacterBackClickListener(CharacterListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
