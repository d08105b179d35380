package com.fenroto.guideandfreediamondsforfree.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.BaseActivity;

/**
 * The start screen: an entry for each screen of the app.
 */
public class StartActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        openOnClick(R.id.charactersButton, CharacterListActivity.class);
    }

    /** The entry with this id opens the screen. */
    public final void openOnClick(int entryId, Class<? extends Activity> screen) {
        findViewById(entryId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
