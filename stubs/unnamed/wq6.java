// Stand-in for RxJava's obfuscated Observable: hands on to an RxJava 2 Observable; a is observeOn,
// b is subscribe.
package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class wq6<T> {
    public final Observable<T> observable;

    public wq6(Observable<T> observable) {
        this.observable = observable;
    }

    public wq6<T> a(yq6 scheduler) {
        return new wq6<>(observable.observeOn(scheduler.scheduler));
    }

    public cr6 b(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return new cr6(observable.subscribe(onNext, onError));
    }
}
