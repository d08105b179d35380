/*
 * Answers whether the device has an active network that is connected, through the single shared
 * instance that getInstance returns.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public final class ConnectivityHelper {
    public static final ConnectivityHelper instance = new ConnectivityHelper();

    public static ConnectivityHelper getInstance() {
        return instance;
    }

    public boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager and no active network both count as offline, so callers get false rather
        // than an exception.
        NetworkInfo activeNetwork = manager == null ? null : manager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
