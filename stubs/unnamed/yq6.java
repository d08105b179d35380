// Stand-in for RxJava's obfuscated Scheduler: hands on to an RxJava 2 Scheduler.
package unnamed;

import io.reactivex.Scheduler;

public final class yq6 {
    public final Scheduler scheduler;

    public yq6(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
