// Stand-in for RxJava's disposable container, over this package's Disposable: only what the app's files call.
package unnamed;

public interface DisposableContainer {
    boolean add(Disposable disposable);

    boolean remove(Disposable disposable);

    boolean delete(Disposable disposable);
}
