/*
 * The start screen wires each entry button to open its screen with a plain intent. It shows the
 * bank entry only when the remote config flag isShownBankModule is on.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.AdConfig;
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
        openOnClick(R.id.weaponsButton, WeaponListActivity.class);
        openOnClick(R.id.vehiclesButton, VehicleListActivity.class);
        openOnClick(R.id.diamondsButton, DiamondCountButtonsActivity.class);
        openOnClick(R.id.bankButton, BankListActivity.class);
        // The flag is read once at creation, so a later change to it takes effect only when the
        // screen is recreated. GONE also removes the entry from the layout.
        findViewById(R.id.bankButton).setVisibility(AdConfig.isShownBankModule ? View.VISIBLE : View.GONE);
    }

    /** The entry with this id opens the screen. */
    public final void openOnClick(int entryId, Class<? extends Activity> screen) {
        findViewById(entryId).setOnClickListener(view -> startActivity(new Intent(this, screen)));
    }
}
