// Stand-in for RxJava's fatal error check: only what the app's files call.
package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
