// Stand-in for the ad SDK's value future: only what the app's files call.
package unnamed;

import java.util.concurrent.CountDownLatch;

// Holds a value that get() hands out once complete() has been called.
public final class ValueFuture<T> implements ValueSource {
    public final T value;
    public final CountDownLatch done = new CountDownLatch(1);

    public ValueFuture(T value) {
        this.value = value;
    }

    public void complete() {
        done.countDown();
    }

    @Override
    public T get() throws InterruptedException {
        done.await();
        return value;
    }
}
