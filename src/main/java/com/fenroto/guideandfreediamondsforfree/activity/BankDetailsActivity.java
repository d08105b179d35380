/*
 * Shows one bank's details, read entirely from string extras of the starting intent: the name as
 * plain text, an icon looked up by drawable name, and three numbers formatted into string
 * resources.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.BaseActivity;

/**
 * One bank: its name, icon (a drawable name), balance-check numbers and customer-care number, as
 * the bank list hands them on.
 */
public class BankDetailsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_details);
        // Extras used are bank_name, bank_icon, balance_check, balance_check1 and ccno. The icon
        // name is resolved at run time with getIdentifier, which returns 0 for an unknown name.
        // Each number is substituted into its format string.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.bankName)).setText(intent.getStringExtra("bank_name"));
        ((ImageView) findViewById(R.id.bankIcon)).setImageResource(getResources().getIdentifier(intent.getStringExtra("bank_icon"), "drawable", getPackageName()));
        ((TextView) findViewById(R.id.balanceCheck)).setText(getString(R.string.balance_check, intent.getStringExtra("balance_check")));
        ((TextView) findViewById(R.id.balanceCheckAlt)).setText(getString(R.string.balance_check_alt, intent.getStringExtra("balance_check1")));
        ((TextView) findViewById(R.id.customerCare)).setText(getString(R.string.customer_care, intent.getStringExtra("ccno")));
    }
}
