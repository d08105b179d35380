/*
 * Collects key-value pairs into a flat array and turns them into a ReadOnlyMap. put stores each
 * pair in adjacent slots and grows the array when needed. build indexes the pairs with an
 * open-addressing hash table that uses linear probing, choosing byte, short or int cells by table
 * size. It returns the shared empty map for zero entries, skips the table for a single entry, and
 * throws on a repeated key.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableMapBuilder<K, V> {
    /**
     * Keys sit at even indexes and each value at the next odd index, so entry i occupies slots 2i
     * and 2i+1. size counts entries, not slots.
     */
    public Object[] entries;
    public int size;

    /**
     * Reserves two slots per expected entry; for example, 3 expected entries allocate 6 slots.
     */
    public ImmutableMapBuilder(int expectedNumEntries) {
        this.entries = new Object[expectedNumEntries + expectedNumEntries];
        this.size = 0;
    }

    /**
     * Grows only when the slots needed for size+1 entries exceed the current length. With size 3
     * and length 6, newLength is 8, so the array is copied to the length CapacityPolicy.grow
     * returns.
     */
    public final ImmutableMapBuilder<K, V> put(K key, V value) {
        int newEntryCount = this.size + 1;
        int newLength = newEntryCount + newEntryCount;
        Object[] oldEntries = this.entries;
        int oldLength = oldEntries.length;
        if (newLength > oldLength) {
            this.entries =
                    Arrays.copyOf(
                            oldEntries,
                            CapacityPolicy.grow(
                                    oldLength,
                                    newLength));
        }
        // The entry check runs after any growth, so if it throws, the array may already be larger
        // while size stays the same.
        CommonUtils.requireEntryNonNull(key, value);
        Object[] array = this.entries;
        int count = this.size;
        int keyIndex = count + count;
        array[keyIndex] = key;
        array[keyIndex + 1] = value;
        this.size = count + 1;
        return this;
    }

    /**
     * Works directly on the builder's array and passes it, with the table and the count, to the
     * map constructor.
     */
    public final ReadOnlyMap<K, V> build() {
        int count = this.size;
        Object[] array = this.entries;
        HashedReadOnlyMap result;
        if (count == 0) {
            result = (HashedReadOnlyMap) HashedReadOnlyMap.EMPTY;
        } else {
            Object hashTable = null;
            int entryIndex = 0;
            // A single entry needs no index table, so null is passed in its place.
            if (count == 1) {
                Object key = array[0];
                key.getClass();
                Object value = array[1];
                value.getClass();
                CommonUtils.requireEntryNonNull(key, value);
                result = new HashedReadOnlyMap<>(null, array, 1);
            } else {
                CollectionUtils.checkIndex(count, array.length >> 1, "index");
                int tableSize = HashTables.tableSizeFor(count);
                if (count == 1) {
                    Object key = array[0];
                    key.getClass();
                    Object value = array[1];
                    value.getClass();
                    CommonUtils.requireEntryNonNull(key, value);
                } else {
                    // bucket &= mask keeps every probe within 0..mask. Each cell stores the key's
                    // array index, not the entry number.
                    int mask = tableSize - 1;
                    // The index table uses the narrowest element type that can hold the entry positions.
                    if (tableSize <= 128) {
                        byte[] byteTable = new byte[tableSize];
                        hashTable = byteTable;
                        Arrays.fill(byteTable, (byte) -1);
                        while (entryIndex < count) {
                            int keyIndex = entryIndex + entryIndex;
                            Object key = array[keyIndex];
                            key.getClass();
                            // keyIndex is even, so keyIndex ^ 1 equals keyIndex + 1, the value
                            // slot.
                            Object value = array[keyIndex ^ 1];
                            value.getClass();
                            CommonUtils.requireEntryNonNull(key, value);
                            int bucket = CollectionUtils.smearHash(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                // Cells start as -1, and masking with 0xff reads a byte as 0..255.
                                // An empty cell therefore reads 255, while a stored index such as
                                // 200, kept as byte -56, reads back as 200.
                                int existing = byteTable[bucket] & 0xff;
                                if (existing == 255) {
                                    byteTable[bucket] = (byte) keyIndex;
                                    entryIndex++;
                                    break;
                                }
                                // An occupied cell holds the index of an earlier key; an equal key
                                // means a duplicate, and build throws.
                                if (key.equals(array[existing])) {
                                    throw HashedReadOnlyMap.duplicateKeyError(key, value, array, existing);
                                }
                                // Linear probing tries the next cell, and the mask wraps it: with
                                // mask 7, bucket 7 moves to 8 & 7 = 0.
                                bucket++;
                            }
                        }
                    } else if (tableSize <= 32768) {
                        short[] shortTable = new short[tableSize];
                        hashTable = shortTable;
                        Arrays.fill(shortTable, (short) -1);
                        while (entryIndex < count) {
                            int keyIndex = entryIndex + entryIndex;
                            Object key = array[keyIndex];
                            key.getClass();
                            Object value = array[keyIndex ^ 1];
                            value.getClass();
                            CommonUtils.requireEntryNonNull(key, value);
                            int bucket = CollectionUtils.smearHash(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                char existing = (char) shortTable[bucket];
                                if (existing == '\uffff') {
                                    shortTable[bucket] = (short) keyIndex;
                                    entryIndex++;
                                    break;
                                }
                                if (key.equals(array[existing])) {
                                    throw HashedReadOnlyMap.duplicateKeyError(key, value, array, existing);
                                }
                                bucket++;
                            }
                        }
                    } else {
                        // Tables above 32768 cells use int cells, where -1 marks an empty cell
                        // directly.
                        int[] intTable = new int[tableSize];
                        hashTable = intTable;
                        Arrays.fill(intTable, -1);
                        while (entryIndex < count) {
                            int keyIndex = entryIndex + entryIndex;
                            Object key = array[keyIndex];
                            key.getClass();
                            Object value = array[keyIndex ^ 1];
                            value.getClass();
                            CommonUtils.requireEntryNonNull(key, value);
                            int bucket = CollectionUtils.smearHash(key.hashCode());
                            while (true) {
                                bucket &= mask;
                                int existing = intTable[bucket];
                                if (existing == -1) {
                                    intTable[bucket] = keyIndex;
                                    entryIndex++;
                                    break;
                                }
                                if (key.equals(array[existing])) {
                                    throw HashedReadOnlyMap.duplicateKeyError(key, value, array, existing);
                                }
                                bucket++;
                            }
                        }
                    }
                }
                result = new HashedReadOnlyMap<>(hashTable, array, count);
            }
        }
        return result;
    }
}
