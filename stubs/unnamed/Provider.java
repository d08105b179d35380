// Stand-in for the injection library's provider: only what the app's files call.
package unnamed;

public interface Provider<T> {
    T get();
}
