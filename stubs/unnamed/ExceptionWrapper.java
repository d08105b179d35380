// Stand-in for RxJava's exception wrapping helper: only what the app's files call.
package unnamed;

public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    // Errors are thrown as they are; runtime exceptions come back as they are; others are wrapped.
    public static RuntimeException wrap(Throwable error) {
        if (error instanceof Error) {
            throw (Error) error;
        }
        if (error instanceof RuntimeException) {
            return (RuntimeException) error;
        }
        return new RuntimeException(error);
    }
}
