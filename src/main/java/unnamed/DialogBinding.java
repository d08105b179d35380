/*
 * Holds the views of the no-network dialog layout, found by id once at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * View binding of layout dialog_no_internet.
 */
public final class DialogBinding {
    public final View root;
    public final Button retryButton;
    public final Button cancelButton;

    public DialogBinding(View root) {
        this.root = root;
        retryButton = root.findViewById(R.id.retryButton);
        cancelButton = root.findViewById(R.id.cancelButton);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the caller must put root into a
        // dialog or window itself.
        return new DialogBinding(inflater.inflate(R.layout.dialog_no_internet, null, false));
    }
}
