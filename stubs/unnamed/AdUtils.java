// Stand-in for the ad SDK's small helpers: only what the app's files call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public final class AdUtils {
    private AdUtils() {
    }

    // Runs the action on the listener held at the time of the call, if there is one.
    public static <T> void invokeIfPresent(AtomicReference<T> ref, Consumer<? super T> action) {
        T listener = ref.get();
        if (listener != null) {
            action.accept(listener);
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("value is null");
        }
        return value;
    }
}
