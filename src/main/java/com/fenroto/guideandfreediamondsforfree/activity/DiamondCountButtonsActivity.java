/*
 * Offers the three calculator options, each button wired to a DiamondOptionClickListener with its
 * option number 1, 2 or 3.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.os.Bundle;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.BaseActivity;
import unnamed.DiamondOptionClickListener;

/**
 * The diamond calculator's options: basic (1), legend (2) and ML (3).
 */
public class DiamondCountButtonsActivity extends BaseActivity {
    /**
     * DiamondCalculationActivity indexes its MULTIPLIERS with this value. It is 0 until assigned
     * and, being static, keeps its value for as long as the process lives.
     */
    public static int selectedOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diamond_count_buttons);
        findViewById(R.id.basicButton).setOnClickListener(new DiamondOptionClickListener(this, 1));
        findViewById(R.id.legendButton).setOnClickListener(new DiamondOptionClickListener(this, 2));
        findViewById(R.id.mlButton).setOnClickListener(new DiamondOptionClickListener(this, 3));
    }
}
