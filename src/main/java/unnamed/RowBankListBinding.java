package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenroto.guideandfreediamondsforfree.R;

/**
 * Binding of layout row_bank_list: its variable bank; e() writes the bank's name into the row.
 */
public final class RowBankListBinding extends ViewDataBinding {
    public static final int bindingFlags = 0;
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

    public void e() {
        bankName.setText(bank.name);
    }
}
