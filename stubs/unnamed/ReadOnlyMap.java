// Stand-in for the collection library's immutable map: only what the app's files need.
package unnamed;

public interface ReadOnlyMap<K, V> {
    V get(Object key);

    int size();
}
