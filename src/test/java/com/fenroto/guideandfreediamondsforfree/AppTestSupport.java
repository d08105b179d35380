package com.fenroto.guideandfreediamondsforfree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedList;

import adserver.AdServer;
import configserver.ConfigServer;
import unnamed.AdConfig;

/** Shared set-up of the app's tests: the stand-in servers and the app's shared state. */
public final class AppTestSupport {
    public static HttpServer server;

    /** Starts the stand-in config server once and points the app at it; ads fill nothing. */
    public static void reset() throws IOException {
        if (server == null) {
            server = ConfigServer.start(0);
        }
        AdConfig.apiUrl = ConfigServer.configUrl(server);
        AdServer.fill(false);
        AdConfig.adsEnabled = true;
        AdConfig.clickCount = 0;
        AdConfig.backPressCount = 0;
        AdConfig.adInterval = 1;
        AdConfig.closeBtnTimer = 0;
        AdConfig.hideAdLoading();
    }

    public static LinkedList<Integer> networks(Integer... networks) {
        return new LinkedList<>(Arrays.asList(networks));
    }

    /** Runs the main looper, as the app's host would, until the activity starts another one. */
    public static Intent awaitStarted(Activity activity) throws InterruptedException {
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
