// Stand-in for the app's network subscriber type: the app's files only name it.
package unnamed;

public interface Subscriber<T> {
}
