package androidx.databinding;

import android.view.View;

/**
 * The app's layout-to-binding mapping, as the data-binding compiler writes it for each bound layout.
 */
public final class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(Object bindingComponent, View root, int layoutId) {
        switch (layoutId) {
            default:
                return null;
        }
    }
}
