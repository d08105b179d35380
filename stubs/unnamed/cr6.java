// Stand-in for RxJava's obfuscated Disposable: f() is isDisposed, b() is dispose.
package unnamed;

import io.reactivex.disposables.Disposable;

public final class cr6 {
    public final Disposable disposable;

    public cr6(Disposable disposable) {
        this.disposable = disposable;
    }

    public boolean f() {
        return disposable.isDisposed();
    }

    public void b() {
        disposable.dispose();
    }
}
