/*
 * Runs the diamond calculator. The layout is inflated through data binding, and the multiplier is
 * taken from the option chosen on the options screen. The calculate button then gets a
 * DiamondCalculateClickListener holding this activity, whose public fields carry the binding and
 * the multiplier.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.ActivityDiamondCalculationBinding;
import unnamed.BaseActivity;
import unnamed.DiamondCalculateClickListener;

/**
 * The diamond calculator: the amount typed in, times the selected option's multiplier.
 */
public class DiamondCalculationActivity extends BaseActivity {
    /**
     * Multiplier per option (index = DiamondCountButtonsActivity.selectedOption): 1 basic, dollars
     * per diamond bought; 2 legend, ML diamonds per diamond in ML Rank; 3 ML, ML diamonds per
     * diamond for an advanced member.
     */
    public static final double[] MULTIPLIERS = {0, 0.01, 1.5, 2.0};

    public ActivityDiamondCalculationBinding binding;
    public double multiplier;
    public String dialogTitle;
    public String dialogMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewDataBinding.inflateInternal(getLayoutInflater(), R.layout.activity_diamond_calculation, null, false, null);
        setContentView(binding.getRoot());
        // selectedOption indexes the table directly: option 2 gives 1.5 and option 3 gives 2.0. A
        // value still at 0 gives 0, and anything above 3 throws ArrayIndexOutOfBoundsException.
        multiplier = MULTIPLIERS[DiamondCountButtonsActivity.selectedOption];
        binding.calculateButton.setOnClickListener(new DiamondCalculateClickListener(this));
    }
}
