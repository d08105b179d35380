// Stand-in for AndroidX AppCompat's AlertDialog and its builder: a dialog that shows the given view.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class AppDialogBuilder {
        public final Context context;
        public View view;

        public AppDialogBuilder(Context context) {
            this.context = context;
        }

        public AppDialogBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public AppDialog create() {
            AppDialog dialog = new AppDialog(context);
            // AppCompat's AlertDialog nests the view in its own alert layout; here the view
            // becomes the dialog's whole content.
            dialog.setContentView(view);
            return dialog;
        }
    }
}
