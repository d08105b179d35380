// Stand-in for the AndroidX data-binding runtime's ViewDataBinding: the binding of a layout's root view.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates the layout and hands back the app's binding for it, through the app's mapping. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        return (T) DataBinderMapperImpl.getDataBinder(bindingComponent, root, layoutId);
    }
}
