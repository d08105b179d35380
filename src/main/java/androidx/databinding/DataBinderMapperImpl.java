/*
 * Maps a layout resource id to the binding class built over an inflated root view, so data binding
 * can hand back a typed binding for each of the four bound layouts.
 */
package androidx.databinding;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.ActivityCharacterListBinding;
import unnamed.ActivityDiamondCalculationBinding;
import unnamed.ActivityBankListBinding;
import unnamed.RowBankListBinding;

/**
 * The app's layout-to-binding mapping, as the data-binding compiler writes it for each bound layout.
 */
public final class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(Object bindingComponent, View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_character_list:
                return new ActivityCharacterListBinding(root);
            case R.layout.activity_diamond_calculation:
                return new ActivityDiamondCalculationBinding(root);
            case R.layout.activity_bank_list:
                return new ActivityBankListBinding(root);
            case R.layout.row_bank_list:
                return new RowBankListBinding(root);
            // Any layout id outside these four yields null rather than a binding.
            default:
                return null;
        }
    }
}
