// Stand-in for RxJava's obfuscated ObservableSubscribeOn: the source subscribed on the scheduler.
package unnamed;

public final class yr6<T> extends wq6<T> {
    public yr6(wq6<T> source, yq6 scheduler) {
        super(source.observable.subscribeOn(scheduler.scheduler));
    }
}
