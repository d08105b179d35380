// Stand-in for the ad SDK's ad-shown app event callback: only what the app's files call.
package unnamed;

import java.util.function.Consumer;

public final class AppEventCallback implements Consumer<AppEventListener> {
    public static final AppEventCallback INSTANCE = new AppEventCallback();

    @Override
    public void accept(AppEventListener listener) {
        listener.onAdShown();
    }
}
