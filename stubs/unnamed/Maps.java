// Stand-in for the ad SDK's null-check helper: only what the app's files call.
package unnamed;

public final class Maps {
    private Maps() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
