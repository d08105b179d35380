/*
 * showInterstitial calls this both on dismiss and at once when the image list is null or empty, so
 * openBankDetails runs either way.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

/**
 * The bank list's house ad closed, or there was none: the screen goes on.
 */
public final class AdCloseListener implements AdConfig.Callback {
    public final BankListActivity activity;

    public AdCloseListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHouseAdClosed() {
        activity.openBankDetails();
    }
}
