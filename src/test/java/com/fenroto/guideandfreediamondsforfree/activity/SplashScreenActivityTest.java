/*
 * Robolectric tests of the splash screen. The splash fetches the config from AdConfig.apiUrl,
 * fills AdConfig from it and opens the start screen, sometimes after a splash ad. The tests check
 * the default config's values, every ad network with and without a fill, and the no-network
 * dialog's retry and cancel buttons. They also check that a config missing a key, or a server
 * error, still opens the start screen with ads off. awaitStarted mixes looper steps with real
 * sleeps so the HTTP fetch has time to finish.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitStarted;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.houseAdImage;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.images;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import adserver.AdServer;
import configserver.ConfigServer;
import unnamed.AdConfig;
import unnamed.AppDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    @Test
    public void startFetchesConfigAndOpensStartScreen() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Once setup has run, the content root must be a ConstraintLayout and the loading view's
        // animator must exist.
        assertTrue(((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof androidx.constraintlayout.widget.ConstraintLayout);
        assertNotNull(((com.ldoublem.loadingviewlib.view.LVCircularJump) splash.findViewById(R.id.lVCircularRing)).valueAnimator);

        Intent started = awaitStarted(splash);

        assertNotNull(started);
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdConfig.adsEnabled);
        // Each value comes from the served config. The lists are compared by content, and the
        // first house-ad image must equal the URL derived from the server.
        assertEquals("google-interstitial", AdConfig.admobInterstitialId);
        assertEquals("Interstitial_Android", AdConfig.unityPlacementId);
        assertEquals(3, AdConfig.unityShowDelaySeconds);
        assertEquals(2, AdConfig.adInterval);
        assertEquals(networks(0, 1, 2, 3, 4, 5), AdConfig.interstitialNetworks);
        assertEquals(networks(0, 1, 4, 5), AdConfig.bannerNetworks);
        assertEquals(houseAdImage(), AdConfig.fifthNetworkInterstitialImages.get(0));
        assertEquals("INTERSTITIAL", AdConfig.ironSourceAdUnit);
    }

    /** Every splash-ad branch, the ad filling or not, ends on the start screen. */
    @Test
    public void everySplashAdBranchEndsInStartScreen() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the splash's own flow stops at the no-network dialog.
        // loadSplashAd is then called by the test directly.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AdConfig.adOpenAtSplash = true;
        AdConfig.unityAdsTimerSplash = 5;
        AdConfig.ironSourceAdUnit = "INTERSTITIAL";
        String image = houseAdImage();
        for (boolean fill : new boolean[] {false, true}) {
            AdServer.fill(fill);
            AdConfig.fifthNetworkInterstitialImages = fill ? images(image) : images();
            AdConfig.sixthNetworkInterstitialImages = fill ? images(image) : images();
            // Network 0 appears twice, and isSplashAdTypeAppOpen flips every round, so network 0
            // runs once with each value. Network 9 lies outside 0 to 5 and must still end on the
            // start screen.
            for (int network : new int[] {0, 0, 1, 2, 3, 4, 5, 9}) {
                AdConfig.isSplashAdTypeAppOpen = !AdConfig.isSplashAdTypeAppOpen;
                AdConfig.interstitialNetworks = networks(network);
                SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
                SplashScreenActivity.loadSplashAd(splash);
                // Only a filled house ad on network 4 or 5 holds the splash with a dialog. No
                // intent may be started until its close button is clicked.
                if (fill && network >= 4 && network <= 5) {
                    shadowOf(Looper.getMainLooper()).idle();
                    AppDialog houseAd = (AppDialog) ShadowDialog.getLatestDialog();
                    assertTrue(houseAd.isShowing());
                    assertNull(shadowOf(splash).getNextStartedActivity());
                    ((Button) houseAd.findViewById(R.id.houseAdClose)).performClick();
                }
                Intent started = awaitStarted(splash);
                assertNotNull("network " + network + " fill " + fill, started);
                assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
            }
        }
        // Ads off, and then ads on with no ad at the splash: both must open the start screen
        // synchronously.
        AdConfig.adsEnabled = false;
        assertStartsAtOnce();
        AdConfig.adsEnabled = true;
        AdConfig.adOpenAtSplash = false;
        assertStartsAtOnce();
    }

    private static void assertStartsAtOnce() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        SplashScreenActivity.loadSplashAd(splash);
        // Read right after loadSplashAd without idling, so the start screen must open
        // synchronously.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void noNetworkShowsDialogWhoseRetryAndCancelWork() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so that the retry below can restore connectivity.
        android.net.NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog cannot be cancelled, which leaves retry and cancel as the only ways out.
        assertFalse(shadowOf(dialog).isCancelable());
        ((Button) dialog.findViewById(R.id.cancelButton)).performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and finishes the splash.
        assertTrue(splash.isFinishing());

        splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        dialog = (AppDialog) ShadowDialog.getLatestDialog();
        // Connectivity is restored before retry, so the retry goes on to open the start screen.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        ((Button) dialog.findViewById(R.id.retryButton)).performClick();
        assertFalse(dialog.isShowing());
        Intent started = awaitStarted(splash);
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
    }

    /** A config missing a key, or a server error, still ends on the start screen; the first with ads off. */
    @Test
    public void brokenConfigOrServerErrorOpensStartScreen() throws Exception {
        // Reads the served config file, removes isShownBankModule from its object and serves the
        // resulting body.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(ConfigServer.FILES.resolve("config.json")), StandardCharsets.UTF_8));
        config.getJSONObject("free_diamonds_alex_sample").remove("isShownBankModule");
        byte[] body = config.toString().getBytes(StandardCharsets.UTF_8);
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // Only /config.json gets a 200. Every other path gets a 500 with the same body, so the
            // loop tries both a broken config and a server error.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/config.json") ? 200 : 500, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        broken.start();
        try {
            for (String path : new String[] {"/config.json", "/error"}) {
                // Tries each path in turn. Both must end on the start screen with ads off.
                AdConfig.apiUrl = "http://127.0.0.1:" + broken.getAddress().getPort() + path;
                SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
                Intent started = awaitStarted(splash);
                assertNotNull(path, started);
                assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
                assertFalse(AdConfig.adsEnabled);
            }
        } finally {
            // stop(0) shuts the server down without waiting, and it runs even when an assert
            // fails.
            broken.stop(0);
        }
    }
}
