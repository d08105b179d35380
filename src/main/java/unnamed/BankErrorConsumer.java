/*
 * Handles a failed RxJava bank load: it dismisses the activity's progressDialog, which must be set
 * by then or dismiss throws. It then logs the error and does not retry.
 */
package unnamed;

import android.util.Log;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

import io.reactivex.functions.Consumer;

/**
 * A failed load: the progress goes and the error is logged; the list stays empty.
 */
public final class BankErrorConsumer implements Consumer<Throwable> {
    public final BankListActivity activity;

    public BankErrorConsumer(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable error) {
        activity.progressDialog.dismiss();
        Log.e("BankList", "Banks failed to load: " + error);
    }
}
