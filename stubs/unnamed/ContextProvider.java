// Stand-in for the ad SDK's context provider: only what the app's files call.
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider<Context> {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context;
    }

    @Override
    public Context get() {
        return provide();
    }
}
