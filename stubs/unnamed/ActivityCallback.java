// Stand-in for the ad SDK's activity callback: only what the app's files call.
package unnamed;

import android.app.Activity;

public interface ActivityCallback {
    void onActivity(Activity activity);
}
