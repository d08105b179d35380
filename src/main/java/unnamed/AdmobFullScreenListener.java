/*
 * Given to the bank list's AdMob interstitial so that a dismissal or a failed show calls
 * openBankDetails. Other events keep FullScreenContentCallback's empty defaults, so an impression
 * or a click does not move the screen on.
 */
package unnamed;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The bank list's AdMob interstitial ended, dismissed or failed to show: the screen goes on.
 */
public final class AdmobFullScreenListener extends FullScreenContentCallback {
    public final BankListActivity activity;

    public AdmobFullScreenListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.openBankDetails();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        activity.openBankDetails();
    }
}
