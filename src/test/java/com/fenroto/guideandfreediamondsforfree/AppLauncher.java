/*
 * Runs the app under Robolectric and drives it like a user: it starts the local config server,
 * points AdConfig.apiUrl at it, launches the splash, then loops advancing the main looper in 100
 * ms steps. Each pass either follows a newly started activity, pops finished ones, or after ten
 * quiet passes performs the next scripted click from launcher.clicks, while the texts of each
 * screen and shown dialog are printed. The loop ends after launcher.seconds, 10 by default, or
 * when no screen is left, and the server is then stopped.
 */
package com.fenroto.guideandfreediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import configserver.ConfigServer;
import unnamed.AdConfig;

/**
 * Starts the app in its host, Robolectric: the stand-in config server, then the splash, following
 * each activity it starts and printing what every screen shows. -Dlauncher.clicks="A,B,back" clicks the
 * views showing those texts, one after another once each screen settles ("back" presses back,
 * "=12" types 12 into the first text field).
 * Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system pick a free port; configUrl then builds the address from the
        // server itself.
        HttpServer server = ConfigServer.start(0);
        // Set before the splash is built so its config request goes to this server.
        AdConfig.apiUrl = ConfigServer.configUrl(server);
        System.out.println("[launcher] config server " + AdConfig.apiUrl);
        Deque<Activity> screens = new ArrayDeque<>();
        // setup takes the splash through create, start and resume to a visible window before its
        // texts are printed.
        screens.push(Robolectric.buildActivity(SplashScreenActivity.class).setup().get());
        print(screens.peek());
        Deque<String> clicks = new ArrayDeque<>();
        // Example: "A, ,back" splits into A, a blank piece that is skipped, and back, each
        // trimmed.
        for (String click : System.getProperty("launcher.clicks", "").split(",")) {
            if (!click.trim().isEmpty()) {
                clicks.add(click.trim());
            }
        }
        // Deadline in milliseconds: with no property, 10 gives now plus 10000.
        long end = System.currentTimeMillis() + 1000 * Long.getLong("launcher.seconds", 10);
        // Counts passes in which nothing happened; every screen change or click resets it.
        int quiet = 0;
        while (System.currentTimeMillis() < end && !screens.isEmpty()) {
            // Runs main-looper tasks due within the next 100 ms of virtual time, so posted delays
            // such as the Unity wait elapse; the short real sleep lets work on other threads
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Activity top = screens.peek();
            // getNextStartedActivity removes the intent it returns, so each start is handled once.
            Intent started = shadowOf(top).getNextStartedActivity();
            if (started != null) {
                // The intent's component names the class to build, and the same intent is passed
                // so its extras reach the new screen.
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                screens.push(Robolectric.buildActivity(next, started).setup().get());
                print(screens.peek());
                quiet = 0;
            } else if (top.isFinishing()) {
                // Several finished screens may be stacked, so all of them are popped, not only the
                // top.
                while (!screens.isEmpty() && screens.peek().isFinishing()) {
                    screens.pop();
                }
                if (!screens.isEmpty()) {
                    System.out.println("[launcher] back to " + screens.peek().getClass().getSimpleName());
                }
                quiet = 0;
            } else if (++quiet == 10 && !clicks.isEmpty()) {
                String click = clicks.poll();
                System.out.println("[launcher] click " + click);
                if (click.equals("back")) {
                    top.onBackPressed();
                } else if (click.startsWith("=")) {
                    type(top.getWindow().getDecorView(), click.substring(1));
                } else if (!click(top, click)) {
                    System.out.println("[launcher]   nothing shows " + click);
                }
                quiet = 0;
            } else if (quiet == 10) {
                printDialogs();
            }
        }
        // Stopped with no grace delay once the loop ends.
        server.stop(0);
    }

    /** Clicks the view showing this text, or the nearest parent of it that takes clicks. */
    public static boolean click(Activity activity, String text) {
        // Dialog windows are searched before the activity, so a dialog's matching text wins over
        // one underneath.
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            View view = find(root, text);
            // Climbs from the matched text to the first ancestor with a click listener; if none
            // has one, the topmost ancestor is clicked anyway.
            while (view != null && !view.hasOnClickListeners() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                // The first match ends the search, and a match that nothing handles reports false.
                return view.performClick();
            }
        }
        return false;
    }

    /** Types the text into the first text field. */
    public static boolean type(View view, String text) {
        // Depth-first with children in order, so the first EditText in layout order gets the text;
        // unlike find, hidden fields are not skipped.
        if (view instanceof EditText) {
            ((EditText) view).setText(text);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (type(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static View find(View view, String text) {
        // A hidden view hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Match must be exact; buttons match too, since they are TextViews.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void print(Activity activity) {
        System.out.println("[launcher] screen " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        // Dialogs are printed with every screen because a shown dialog sits over whichever
        // activity is on top.
        printDialogs();
    }

    public static void printDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                System.out.println("[launcher]   dialog:");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
    }

    public static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and hidden subtrees were already cut off above.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[launcher]   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
