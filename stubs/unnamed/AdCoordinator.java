// Stand-in for the ad SDK's ad show bookkeeping: only what the app's files call.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdCoordinator {
    public final AtomicInteger shownCount = new AtomicInteger();

    public void recordShown() {
        shownCount.incrementAndGet();
    }
}
