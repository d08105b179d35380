// Stand-in for the collection library's hashed immutable map: only what the app's files call.
package unnamed;

// Keys and values alternate in entries; hashTable holds key positions in entries by smeared
// hash, in a byte, short or int array with all bits set marking an empty slot. A map of one
// entry, or none, has no table.
public final class HashedReadOnlyMap<K, V> implements ReadOnlyMap<K, V> {
    public static final ReadOnlyMap<Object, Object> EMPTY = new HashedReadOnlyMap<>(null, new Object[0], 0);

    public final Object hashTable;
    public final Object[] entries;
    public final int size;

    public HashedReadOnlyMap(Object hashTable, Object[] entries, int size) {
        this.hashTable = hashTable;
        this.entries = entries;
        this.size = size;
    }

    public static IllegalArgumentException duplicateKeyError(Object key, Object value, Object[] entries, int existing) {
        return new IllegalArgumentException("duplicate key " + key + ": values " + entries[existing ^ 1] + " and " + value);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : (V) entries[index + 1];
    }

    private int indexOf(Object key) {
        if (key == null || size == 0) {
            return -1;
        }
        if (hashTable == null) {
            return size == 1 && key.equals(entries[0]) ? 0 : -1;
        }
        for (int bucket = CollectionUtils.smearHash(key.hashCode()); ; bucket++) {
            int index;
            if (hashTable instanceof byte[]) {
                byte[] table = (byte[]) hashTable;
                index = table[bucket & (table.length - 1)] & 0xff;
                if (index == 0xff) {
                    return -1;
                }
            } else if (hashTable instanceof short[]) {
                short[] table = (short[]) hashTable;
                index = (char) table[bucket & (table.length - 1)];
                if (index == 0xffff) {
                    return -1;
                }
            } else {
                int[] table = (int[]) hashTable;
                index = table[bucket & (table.length - 1)];
                if (index == -1) {
                    return -1;
                }
            }
            if (key.equals(entries[index])) {
                return index;
            }
        }
    }
}
