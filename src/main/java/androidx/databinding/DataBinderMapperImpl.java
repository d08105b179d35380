package androidx.databinding;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.R;

import unnamed.ActivityCharacterListBinding;

/**
 * The app's layout-to-binding mapping, as the data-binding compiler writes it for each bound layout.
 */
public final class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(Object bindingComponent, View root, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_character_list:
                return new ActivityCharacterListBinding(root);
            default:
                return null;
        }
    }
}
