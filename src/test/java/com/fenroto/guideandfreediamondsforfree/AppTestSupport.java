/*
 * Helpers shared by the Robolectric tests. reset puts the static AdConfig fields and the ad server
 * into one known starting state before each test. The await methods run the main looper in 100 ms
 * steps until an activity finishes or starts another one. The config server starts on the first
 * reset and is kept in server, so houseAdImage only works after reset has run. networks and images
 * build the LinkedLists that the AdConfig fields hold.
 */
package com.fenroto.guideandfreediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedList;

import adserver.AdServer;
import configserver.ConfigServer;
import unnamed.AdConfig;

/** Shared set-up of the app's tests: the stand-in servers and the app's shared state. */
public final class AppTestSupport {
    /**
     * Null until the first reset. Every later reset reuses it, so all test classes in the same JVM
     * talk to one server.
     */
    public static HttpServer server;

    /** Starts the stand-in config server once and points the app at it; ads fill nothing. */
    public static void reset() throws IOException {
        if (server == null) {
            server = ConfigServer.start(0);
        }
        // Set again on every reset because some tests, such as the broken-config one, overwrite
        // apiUrl with their own address.
        AdConfig.apiUrl = ConfigServer.configUrl(server);
        AdServer.fill(false);
        AdConfig.adsEnabled = true;
        // The counters start at 0 and adInterval at 1, so a test that wants clicks below the
        // interval must raise adInterval itself.
        AdConfig.clickCount = 0;
        AdConfig.backPressCount = 0;
        AdConfig.adInterval = 1;
        AdConfig.closeBtnTimer = 0;
        // Clears any loading state left over from an earlier test; later assertions expect
        // AdConfig.adLoading to be null.
        AdConfig.hideAdLoading();
    }

    /**
     * Copies the arguments into a new LinkedList. For example, networks(0, 1) gives [0, 1], which
     * equals any other list with the same items in the same order, as the splash test's
     * assertEquals relies on.
     */
    public static LinkedList<Integer> networks(Integer... networks) {
        return new LinkedList<>(Arrays.asList(networks));
    }

    /** The house-ad image that the stand-in config server serves. */
    public static String houseAdImage() {
        // Built from the config URL by swapping its config.json file name for the image's name. It
        // needs server to be set by reset first.
        return ConfigServer.configUrl(server).replace("config.json", "qureka_1.png");
    }

    public static LinkedList<String> images(String... urls) {
        return new LinkedList<>(Arrays.asList(urls));
    }

    /** A filled house ad (networks 4 and 5) waits for its close button. */
    public static void closeHouseAd(boolean fill, int network) {
        // Only a fill on network 4 or higher opens a dialog that must be closed. Idling first lets
        // the dialog appear before getLatestDialog looks up its close button.
        if (fill && network >= 4) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.houseAdClose).performClick();
        }
    }

    public static boolean awaitFinishing(Activity activity) {
        // At most 50 steps of 100 ms, which is 5 seconds of looper time. Afterwards the method
        // reports whether the activity is finishing.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity.isFinishing();
    }

    /** Runs the main looper, as the app's host would, until the activity starts another one. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
        // Up to 200 rounds. Each round idles 100 ms of looper time and takes the next started
        // intent. Each round also sleeps 25 ms of real time so work on other threads can post
        // back. It returns null if nothing starts, and callers assert on that.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(25);
        }
        return null;
    }
}
