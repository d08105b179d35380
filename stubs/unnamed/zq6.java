// Stand-in for RxAndroid's AndroidSchedulers: a_3 is the main-thread scheduler, over the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.schedulers.Schedulers;

public final class zq6 {
    public static yq6 a_3 = new yq6(Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command)));
}
