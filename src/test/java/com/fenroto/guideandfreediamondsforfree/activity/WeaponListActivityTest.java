/*
 * Robolectric tests of the weapon list, shaped like the vehicle list's: an entry stores its
 * 1-based number in WeaponListActivity.selectedIndex and starts WeaponsDetailActivity, and the
 * list's action button closes the list. The static helper everyNetworkReachesThePageAndLeaves is
 * shared with VehicleListActivityTest; it takes the two screen classes and finds views by the
 * shared ids entryOne, entryThree and adLayout. For each of six interstitial networks and both
 * fill states it drives a pick, any interstitial, the page and back, then checks the offline and
 * ads-off paths. Everything it changes is static (AdConfig, AdServer, the connectivity shadow), so
 * each test's setUp rewrites the ad fields first.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitFinishing;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitStarted;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.closeHouseAd;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.houseAdImage;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.images;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adserver.AdServer;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class WeaponListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        AdConfig.interstitialNetworks = networks(0);
        AdConfig.bannerNetworks = networks(0);
        AdConfig.ironSourceAdUnit = "INTERSTITIAL";
        AdConfig.unityShowDelaySeconds = 1;
    }

    /** Start screen -> the list of 7 with its banner area (gone once the banner fails) -> pages 1, 4, 7 -> back. */
    @Test
    public void startOpensListWhosePicksOpenTheirPages() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.weaponsButton).performClick();
        // The list is built from the Intent the start screen recorded after its weapons button was
        // clicked.
        WeaponListActivity list = Robolectric.buildActivity(WeaponListActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        assertEquals(7, list.binding.entries.length);
        assertEquals(View.GONE, list.findViewById(R.id.adLayout).getVisibility());

        // Picks are 1-based, so n = 1 clicks entries[0]; 1, 4 and 7 cover the first, a middle and
        // the last of the seven entries.
        for (int n : new int[] {1, 4, 7}) {
            Button entry = (Button) list.binding.entries[n - 1];
            entry.performClick();
            assertEquals(n, WeaponListActivity.selectedIndex);
            WeaponsDetailActivity page = Robolectric.buildActivity(WeaponsDetailActivity.class, awaitStarted(list)).setup().get();
            assertEquals(entry.getText(), ((TextView) page.rootLayout.getChildAt(0)).getText());
            page.onBackPressed();
            assertTrue(awaitFinishing(page));
        }
        list.binding.actionButton.performClick();
        assertTrue(list.isFinishing());
    }

    /** A page started with no weapon picked (0, as after the process is recreated) closes. */
    @Test
    public void pageWithoutPickCloses() {
        // Only create() runs, so the page must finish during onCreate when selectedIndex is 0.
        WeaponListActivity.selectedIndex = 0;
        assertTrue(Robolectric.buildActivity(WeaponsDetailActivity.class).create().get().isFinishing());
    }

    /** Each interstitial network, filling or not, reaches the page and leaves it; offline or with ads off at once. */
    @Test
    public void everyNetworkReachesThePageAndLeaves() throws Exception {
        everyNetworkReachesThePageAndLeaves(WeaponListActivity.class, WeaponsDetailActivity.class);
    }

    /** The same for any list of this shape (the vehicle list's too). */
    public static void everyNetworkReachesThePageAndLeaves(Class<? extends Activity> listScreen, Class<? extends Activity> pageScreen) throws Exception {
        // One image serves all four image lists below, so a filled run gives every network
        // something to show.
        String image = houseAdImage();
        for (boolean fill : new boolean[] {false, true}) {
            AdServer.fill(fill);
            // Empty image lists make the fill = false runs empty for these networks too, matching
            // AdServer.fill(false) for the SDK ones.
            AdConfig.fifthNetworkInterstitialImages = fill ? images(image) : images();
            AdConfig.sixthNetworkInterstitialImages = fill ? images(image) : images();
            AdConfig.fifthNetworkBannerImages = fill ? images(image) : images();
            AdConfig.sixthNetworkBannerImages = fill ? images(image) : images();
            // Networks 0 to 5 are each used as both the interstitial and the banner choice of one
            // fresh list screen.
            for (int network = 0; network <= 5; network++) {
                AdConfig.interstitialNetworks = networks(network);
                AdConfig.bannerNetworks = networks(network);
                Activity list = Robolectric.buildActivity(listScreen).setup().get();
                list.findViewById(R.id.entryThree).performClick();
                // Called after the pick and again after back, the two points where an interstitial
                // can come up for this network.
                closeHouseAd(fill, network);
                Intent started = awaitStarted(list);
                // Labels each assertion, e.g. "network 3 fill true", so a failure names the case.
                String what = "network " + network + " fill " + fill;
                // A banner is expected only when filled and the network is neither 2 nor 3:
                // network 4 with fill true gives VISIBLE, network 2 with fill true gives GONE, and
                // every fill = false case gives GONE.
                boolean banner = fill && network != 2 && network != 3;
                assertEquals(what, banner ? View.VISIBLE : View.GONE, list.findViewById(R.id.adLayout).getVisibility());
                assertEquals(what, pageScreen.getName(), started.getComponent().getClassName());
                Activity page = Robolectric.buildActivity(pageScreen, started).setup().get();
                page.onBackPressed();
                closeHouseAd(fill, network);
                assertTrue(what, awaitFinishing(page));
            }
        }

        // The current network info is kept so that the second pass can put the device back online.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        for (boolean offline : new boolean[] {true, false}) {
            // A null active network is how the device is made offline for the first pass.
            shadowOf(connectivity).setActiveNetworkInfo(offline ? null : online);
            // adsEnabled follows offline, so the offline pass keeps ads on and only the missing
            // network keeps them away, while the online pass turns ads off and only that setting
            // keeps them away.
            AdConfig.adsEnabled = offline;
            Activity list = Robolectric.buildActivity(listScreen).setup().get();
            assertEquals(View.GONE, list.findViewById(R.id.adLayout).getVisibility());
            list.findViewById(R.id.entryOne).performClick();
            // The Intent is taken straight from the shadow without waiting, so the click itself
            // must already have started the page.
            Intent started = shadowOf(list).getNextStartedActivity();
            Activity page = Robolectric.buildActivity(pageScreen, started).setup().get();
            page.onBackPressed();
            // Checked at once rather than through awaitFinishing, since back must close the page
            // with no ad in between.
            assertTrue(page.isFinishing());
        }
    }
}
