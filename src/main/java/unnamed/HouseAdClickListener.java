/*
 * Opens the link held in AdConfig through an ACTION_VIEW intent when the bank list's house-ad
 * image is tapped.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenroto.guideandfreediamondsforfree.activity.BankListActivity;

/**
 * The house-ad image of the bank list: opens the Qureka link.
 */
public final class HouseAdClickListener implements View.OnClickListener {
    public final BankListActivity activity;

    public HouseAdClickListener(BankListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // startActivity throws ActivityNotFoundException if no installed app can handle the parsed
        // link.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.qurekaUrl)));
    }
}
