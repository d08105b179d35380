// Stand-in giving package unnamed the name of RxJava 2's Disposable; it adds nothing to it.
package unnamed;

public interface Disposable extends io.reactivex.disposables.Disposable {
}
