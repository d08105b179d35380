// Stand-in for the ad SDK's base module: only what the app's files call.
package unnamed;

import android.content.Context;

public abstract class BaseModule {
    // May be null, as AbstractCoreModule passes.
    public final Context context;

    protected BaseModule(Context context) {
        this.context = context;
    }
}
