// Stand-in for AndroidX AppCompatDelegate's night mode: one delegate per live activity applies
// defaultMode (1 day, 2 night) to the activity's configuration.
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ModeDelegate {
    public static int defaultMode = -100;
    public static final Object delegatesLock = new Object();
    public static final List<WeakReference<ModeDelegate>> activeDelegates = new ArrayList<>();

    public final Activity activity;
    public final WeakReference<ModeDelegate> reference = new WeakReference<>(this);

    public ModeDelegate(Activity activity) {
        this.activity = activity;
        synchronized (delegatesLock) {
            activeDelegates.add(reference);
        }
        applyMode();
    }

    public void remove() {
        synchronized (delegatesLock) {
            activeDelegates.remove(reference);
        }
    }

    public void applyMode() {
        // Only modes 1 and 2 change the configuration here, and any other value leaves it as it
        // is; AppCompatDelegate also acts on follow-system (-1), auto-time (0) and auto-battery
        // (3).
        if (defaultMode != 1 && defaultMode != 2) {
            return;
        }
        Configuration configuration = activity.getResources().getConfiguration();
        int night = defaultMode == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
    }
}
