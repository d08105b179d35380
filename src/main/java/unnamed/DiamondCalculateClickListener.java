/*
 * Handles the calculate button: it rejects empty input, hides the keyboard, builds a dialog with a
 * transparent background, multiplies the entered whole number by the activity's multiplier, and
 * fills the title and message according to the option stored statically in
 * DiamondCountButtonsActivity. The text is kept on the activity's dialogTitle and dialogMessage
 * fields before being shown, and the close button dismisses the dialog. Bad numbers and missing
 * string resources both end in the same toast.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.fenroto.guideandfreediamondsforfree.R;
import com.fenroto.guideandfreediamondsforfree.activity.DiamondCalculationActivity;
import com.fenroto.guideandfreediamondsforfree.activity.DiamondCountButtonsActivity;

public final class DiamondCalculateClickListener implements View.OnClickListener
{
    public final DiamondCalculationActivity activity;
    
    @Override
    public final void onClick(final View view) {
        try {
            if (activity.binding.amountInput.getText().toString().isEmpty()) {
                Toast.makeText(activity, "Please Enter Value", Toast.LENGTH_SHORT).show();
            }
            else {
                final EditText input = activity.binding.amountInput;
                ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(input.getWindowToken(), 0);
                final DialogViewHolder dialogView = DialogViewHolder.inflate(LayoutInflater.from(activity));
                final AppDialog.AppDialogBuilder appDialogBuilder = new AppDialog.AppDialogBuilder(activity);
                appDialogBuilder.setView(dialogView.root);
                final AppDialog dialog = appDialogBuilder.create();
                final Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                // Parsing happens after the dialog is built, so a non-numeric or overflowing value
                // such as 2147483648 throws here and that dialog is never shown.
                final double amount = Integer.parseInt(activity.binding.amountInput.getText().toString());
                // Example: input 10 with multiplier 1.5 gives 15.0, and the double prints as
                // "15.0" in the message.
                final double total = amount * activity.multiplier;
                // For any option other than 1, 2 or 3, the title and message keep whatever the
                // activity fields already held.
                switch (DiamondCountButtonsActivity.selectedOption) {
                    case 2: {
                        activity.dialogTitle = activity.getResources().getString(R.string.daily_legend_diamonds);
                        activity.dialogMessage = "If you play in ML Rank you will get: " + total + " ML Diamonds";
                        break;
                    }
                    case 3: {
                        activity.dialogTitle = activity.getResources().getString(R.string.daily_ml_diamonds);
                        activity.dialogMessage = "If you are an advanced member you will get: " + total + " ML Diamonds";
                        break;
                    }
                    case 1: {
                        activity.dialogTitle = activity.getResources().getString(R.string.daily_basic_diamonds);
                        activity.dialogMessage = "Buying This Much Diamonds will cost: " + total + " Dollars";
                        break;
                    }
                }
                dialogView.titleText.setText(activity.dialogTitle);
                dialogView.messageText.setText(activity.dialogMessage);
                dialogView.closeButton.setOnClickListener(new DismissClickListener(dialog));
                dialog.show();
            }
        }
        catch (NumberFormatException cause) {
            cause.printStackTrace();
            Toast.makeText(activity, "Please Enter Valid Number", Toast.LENGTH_SHORT).show();
        }
        catch (Resources.NotFoundException cause2) {
            cause2.printStackTrace();
            Toast.makeText(activity, "Please Enter Valid Number", Toast.LENGTH_SHORT).show();
        }
    }
    
    public DiamondCalculateClickListener(final DiamondCalculationActivity activity) {
        this.activity = activity;
    }
}
