// Stand-in for RxJava's obfuscated Schedulers: a_3 is the io scheduler.
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class ms6 {
    public static yq6 a_3 = new yq6(Schedulers.io());
}
