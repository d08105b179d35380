package com.fenroto.guideandfreediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.activity.SplashScreenActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import configserver.ConfigServer;
import unnamed.AdConfig;

/**
 * Starts the app in its host, Robolectric: the stand-in config server, then the splash, following
 * each activity it starts and printing what every screen shows. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        HttpServer server = ConfigServer.start(0);
        AdConfig.apiUrl = ConfigServer.configUrl(server);
        System.out.println("[launcher] config server " + AdConfig.apiUrl);
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        print(activity);
        long end = System.currentTimeMillis() + 1000 * Long.getLong("launcher.seconds", 10);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                Class<? extends Activity> next = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(next, started).setup().get();
                print(activity);
            }
        }
        server.stop(0);
    }

    public static void print(Activity activity) {
        System.out.println("[launcher] screen " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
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
