/*
 * Handles a tap on one bank row by recording that row's bank on the list screen and then handing
 * control to the screen's showAd, which decides what follows.
 */
package unnamed;

import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

/**
 * A picked row: the bank becomes the selected one and the screen goes on through showAd.
 */
public final class BankItemClickListener implements View.OnClickListener {
    public final BankListActivity.BankListAdapter adapter;
    public final BankItem bank;

    public BankItemClickListener(BankListActivity.BankListAdapter adapter, BankItem bank) {
        this.adapter = adapter;
        this.bank = bank;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is cast to BankListActivity, so the adapter must be built with
        // that activity as its context or the cast throws.
        BankListActivity activity = (BankListActivity) adapter.context;
        // selectedBank is written before showAd runs, so it already holds this row's bank when
        // showAd is called.
        activity.selectedBank = bank;
        activity.showAd();
    }
}
