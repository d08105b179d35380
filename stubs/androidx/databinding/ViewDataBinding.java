// Stand-in for the AndroidX data-binding runtime's ViewDataBinding: c is the binding's root view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    public final View c;

    protected ViewDataBinding(View root) {
        c = root;
    }

    /** Inflates the layout and hands back the app's binding for it, through the app's mapping. */
    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return DataBinderMapperImpl.getDataBinder(bindingComponent, root, layoutId);
    }
}
