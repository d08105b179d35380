// Stand-in for the collection library's index and hash helpers: only what the app's files call.
package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // Accepts 0 to size inclusive.
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(desc + " (" + index + ") must be between 0 and " + size);
        }
        return index;
    }

    // Spreads the hash bits so that low bits, used as table slots, depend on all of them.
    public static int smearHash(int hashCode) {
        int h = hashCode * 0x9E3779B9;
        return h ^ (h >>> 16);
    }
}
