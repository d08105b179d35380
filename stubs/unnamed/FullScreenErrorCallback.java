// Stand-in for the ad SDK's full-screen show error callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class FullScreenErrorCallback implements Consumer<FullScreenListener> {
    public final AdError error;

    public FullScreenErrorCallback(AdError error) {
        this.error = error;
    }

    @Override
    public void accept(FullScreenListener listener) {
        listener.onShowFailed(error);
    }
}
