// Stand-in for AndroidX AppCompatActivity: a plain Activity with its back-press dispatcher and its
// night-mode delegate.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();
    public ModeDelegate modeDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modeDelegate = new ModeDelegate(this);
    }

    @Override
    protected void onDestroy() {
        modeDelegate.remove();
        super.onDestroy();
    }

    /** Runs the activity's normal back, whatever its own onBackPressed does. */
    public class BackPressedDispatcher {
        /**
         * Unlike AndroidX's OnBackPressedDispatcher, no registered callbacks run before the
         * default back.
         */
        public void onBackPressed() {
            BaseActivity.super.onBackPressed();
        }
    }
}
