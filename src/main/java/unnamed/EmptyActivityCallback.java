/*
 * An ActivityCallback that ignores the activity it receives.
 */
package unnamed;

import android.app.Activity;

public final class EmptyActivityCallback implements ActivityCallback
{
    // Intentionally does nothing.
    @Override
    public void onActivity(final Activity activity) {
    }
}
