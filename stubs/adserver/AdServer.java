// Stand-in for the ad networks' servers behind every ad SDK stand-in in stubs/: they have no ads,
// so loads fail and nothing is ready, until a test's own call to fill(true).
package adserver;

import android.os.Handler;
import android.os.Looper;

public final class AdServer {
    public static boolean filling;

    public static void fill(boolean fill) {
        filling = fill;
    }

    /** Ad SDKs answer on the main thread, after the call that asked. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
