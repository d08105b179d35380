// Stand-in for the ad SDK's full-error callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class AdErrorDetailCallback implements Consumer<AdListener> {
    public final AdError error;

    public AdErrorDetailCallback(AdError error) {
        this.error = error;
    }

    @Override
    public void accept(AdListener listener) {
        listener.onAdFailedToLoad(error);
    }
}
