// Stand-in for the ad SDK's error-code callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class AdErrorCallback implements Consumer<AdListener> {
    public final AdError error;

    public AdErrorCallback(AdError error) {
        this.error = error;
    }

    @Override
    public void accept(AdListener listener) {
        listener.onAdFailedToLoad(error.code);
    }
}
