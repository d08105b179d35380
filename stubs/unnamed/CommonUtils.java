// Stand-in for the collection library's entry null check: only what the app's files call.
package unnamed;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void requireEntryNonNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("map key is null (value " + value + ")");
        }
        if (value == null) {
            throw new NullPointerException("map value is null (key " + key + ")");
        }
    }
}
