// Stand-in for RxJava's obfuscated ObservableCreate: Observable.create over the source.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public final class wr6<T> extends wq6<T> {
    public wr6(ObservableOnSubscribe<T> source) {
        super(Observable.create(source));
    }
}
