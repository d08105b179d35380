/*
 * Gives the calculator screen typed access to its amount field and calculate button, found by id
 * in the inflated root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout activity_diamond_calculation.
 */
public final class ActivityDiamondCalculationBinding extends ViewDataBinding {
    public final EditText amountInput;
    public final Button calculateButton;

    /**
     * DataBinderMapperImpl builds this for the activity_diamond_calculation layout id.
     */
    public ActivityDiamondCalculationBinding(View root) {
        super(root);
        amountInput = root.findViewById(R.id.amountInput);
        calculateButton = root.findViewById(R.id.calculateButton);
    }
}
