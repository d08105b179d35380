// Stand-in for RxJava's open-addressing hash set: only what the app's files call.
package unnamed;

// Entries sit in keys, starting at their mixed hash slot and moving on one slot at a time
// past taken ones; empty slots are null. The table doubles once it is three quarters full.
public final class LinearProbingSet<T> {
    public Object[] keys = new Object[16];
    public int mask = 15;
    public int size;

    public static int mix(int hash) {
        int h = hash;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        // RxJava's OpenHashSet mixes a hash with one multiplication and one fold instead, so
        // entries land in other slots here than in the library.
        return h ^ (h >>> 16);
    }

    public boolean add(T value) {
        int pos = mix(value.hashCode()) & mask;
        Object current;
        while ((current = keys[pos]) != null) {
            if (current.equals(value)) {
                return false;
            }
            pos = (pos + 1) & mask;
        }
        keys[pos] = value;
        if (++size * 4 > keys.length * 3) {
            rehash();
        }
        return true;
    }

    // Empties slot pos, then moves later entries of the same run back into the gap when their
    // own start slot does not lie after it, so every entry stays reachable.
    public void removeEntry(int pos, Object[] keys, int mask) {
        size--;
        int free = pos;
        keys[free] = null;
        int next = free;
        while (true) {
            next = (next + 1) & mask;
            Object entry = keys[next];
            if (entry == null) {
                return;
            }
            int home = mix(entry.hashCode()) & mask;
            boolean stays = free <= next ? free < home && home <= next : free < home || home <= next;
            if (!stays) {
                keys[free] = entry;
                keys[next] = null;
                free = next;
            }
        }
    }

    private void rehash() {
        Object[] old = keys;
        keys = new Object[old.length * 2];
        mask = keys.length - 1;
        for (Object entry : old) {
            if (entry != null) {
                int pos = mix(entry.hashCode()) & mask;
                while (keys[pos] != null) {
                    pos = (pos + 1) & mask;
                }
                keys[pos] = entry;
            }
        }
    }
}
