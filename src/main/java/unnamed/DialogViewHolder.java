/*
 * Holds the title, message and close button of the diamond result dialog layout, looked up by id
 * when built from an inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * View binding of layout dialog_diamond_result.
 */
public final class DialogViewHolder {
    public final View root;
    public final TextView titleText;
    public final TextView messageText;
    public final Button closeButton;

    public DialogViewHolder(View root) {
        this.root = root;
        titleText = root.findViewById(R.id.titleText);
        messageText = root.findViewById(R.id.messageText);
        closeButton = root.findViewById(R.id.closeButton);
    }

    public static DialogViewHolder inflate(LayoutInflater inflater) {
        // No parent is given, so layout params from the root tag are not applied and the caller
        // must place root into its dialog.
        return new DialogViewHolder(inflater.inflate(R.layout.dialog_diamond_result, null, false));
    }
}
