/*
 * Runs when the bank list arrives: it closes the activity's progress dialog and sets a new
 * BankListAdapter on the bank recycler.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * The loaded banks: the progress goes and the list shows them.
 */
public final class BankSuccessConsumer implements Consumer<ArrayList<BankItem>> {
    public final BankListActivity activity;
    public final ArrayList<BankItem> banks;

    public BankSuccessConsumer(BankListActivity activity, ArrayList<BankItem> banks) {
        this.activity = activity;
        this.banks = banks;
    }

    @Override
    public void accept(ArrayList<BankItem> loaded) {
        activity.progressDialog.dismiss();
        // The adapter uses the list passed to the constructor, not the emitted loaded argument;
        // the two match only when the same list object was handed to BankSource.
        activity.binding.bankRecycler.setAdapter(activity.new BankListAdapter(activity, banks));
    }
}
