/*
 * Binds one bank row: setBank only stores the bank, and the name reaches the row's text view when
 * executePendingBindings runs, so calls must come in that order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout row_bank_list: its variable bank; executePendingBindings() writes the bank's name into the row.
 */
public final class RowBankListBinding extends ViewDataBinding {
    public final ImageView bankIcon;
    private final TextView bankName;
    public BankItem bank;

    public RowBankListBinding(View root) {
        super(root);
        bankIcon = root.findViewById(R.id.bankIcon);
        bankName = root.findViewById(R.id.bankName);
    }

    public void setBank(BankItem bank) {
        this.bank = bank;
    }

    public void executePendingBindings() {
        // bank must be set first or bank.name throws a NullPointerException; the icon view is left
        // for the caller to fill.
        bankName.setText(bank.name);
    }
}
