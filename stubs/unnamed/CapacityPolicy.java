// Stand-in for the collection library's array growth rule: only what the app's files call.
package unnamed;

public final class CapacityPolicy {
    private CapacityPolicy() {
    }

    // Grows by half plus one, or straight to the needed size when that is more.
    public static int grow(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot hold more than Integer.MAX_VALUE elements");
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity || capacity < 0) {
            capacity = minCapacity;
        }
        return capacity;
    }
}
