// Stand-in for the collection library's hash table sizing: only what the app's files call.
package unnamed;

public final class HashTables {
    private HashTables() {
    }

    // A power of two with room for count entries at no more than three quarters full, so it
    // always has more slots than entries.
    public static int tableSizeFor(int count) {
        int size = 2;
        while (size < (1 << 30) && size * 3L < count * 4L + 1) {
            size <<= 1;
        }
        return size;
    }
}
