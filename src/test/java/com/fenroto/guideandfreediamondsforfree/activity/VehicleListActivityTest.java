/*
 * Robolectric tests that walk the vehicle list as a user would: the start screen's button starts
 * the list, a picked entry stores its 1-based number in the static
 * VehicleListActivity.selectedIndex and starts VehiclesDetailActivity, whose first row then shows
 * that entry's text, and back closes the page. Each screen is built from the Intent the previous
 * one started, so extras pass along as they do in the app. Ads are steered only through the static
 * AdConfig fields and AdServer.fill, so setUp rewrites them before every test. The per-network
 * check reuses WeaponListActivityTest's static helper.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitFinishing;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitStarted;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adserver.AdServer;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class VehicleListActivityTest {

    /**
     * The AdConfig fields are static, so each test sets them here rather than inheriting values an
     * earlier test left behind; network 0 is chosen for both interstitials and banners.
     */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        AdConfig.interstitialNetworks = networks(0);
        AdConfig.bannerNetworks = networks(0);
        AdConfig.ironSourceAdUnit = "INTERSTITIAL";
        AdConfig.unityShowDelaySeconds = 1;
    }

    /** Start screen -> the list of 7 with its banner area (gone once the banner fails) -> pages 2, 5, 7 -> back. */
    @Test
    public void startOpensListWhosePicksOpenTheirPages() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.vehiclesButton).performClick();
        // The list is built from the Intent the start screen recorded, so it gets the same extras
        // a real start would give it.
        VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        assertEquals(7, list.binding.entries.length);
        // The banner area only counts as gone after its load has failed during setup(), and the ad
        // server has not been told to fill at this point.
        assertEquals(View.GONE, list.findViewById(R.id.adLayout).getVisibility());

        // Picks are 1-based, so n = 5 clicks entries[4] and must leave selectedIndex at 5; 2, 5
        // and 7 cover a middle entry and the last one.
        for (int n : new int[] {2, 5, 7}) {
            Button entry = (Button) list.binding.entries[n - 1];
            entry.performClick();
            assertEquals(n, VehicleListActivity.selectedIndex);
            // awaitStarted hands back the Intent the list started after the click, and the page is
            // built from it.
            VehiclesDetailActivity page = Robolectric.buildActivity(VehiclesDetailActivity.class, awaitStarted(list)).setup().get();
            assertEquals(entry.getText(), ((TextView) page.rootLayout.getChildAt(0)).getText());
            page.onBackPressed();
            assertTrue(awaitFinishing(page));
        }
        // Once every page has closed, the list's own action button must close the list itself.
        list.binding.actionButton.performClick();
        assertTrue(list.isFinishing());
    }

    /** A page started with no vehicle picked (0, as after the process is recreated) closes. */
    @Test
    public void pageWithoutPickCloses() {
        // Only create() runs, so the page has to decide to finish during onCreate when it finds no
        // pick.
        VehicleListActivity.selectedIndex = 0;
        assertTrue(Robolectric.buildActivity(VehiclesDetailActivity.class).create().get().isFinishing());
    }

    /** Each interstitial network, filling or not, reaches the page and leaves it; offline or with ads off at once. */
    @Test
    public void everyNetworkReachesThePageAndLeaves() throws Exception {
        WeaponListActivityTest.everyNetworkReachesThePageAndLeaves(VehicleListActivity.class, VehiclesDetailActivity.class);
    }

    /** The pick's Unity path: not ready goes on through onAdNotReady; ready shows the ad, whose finish opens the page. */
    @Test
    public void unityPathShowsTheAdWhenReadyOtherwiseGoesOn() throws Exception {
        // Network 2 is the one whose pick goes through UnityAds, as the listener check below
        // confirms.
        AdConfig.interstitialNetworks = networks(2);
        // fill(ready) decides whether UnityAds.isReady answers true, so the same pick is run once
        // not ready and once ready.
        for (boolean ready : new boolean[] {false, true}) {
            AdServer.fill(ready);
            VehicleListActivity list = Robolectric.buildActivity(VehicleListActivity.class).setup().get();
            list.binding.entries[1].performClick();
            // The screen's listener has to be captured now, because the spy added below replaces
            // it.
            IUnityAdsListener screenListener = UnityAds.getListener();
            assertTrue(screenListener instanceof VehicleListActivity.UnityAdsListener);
            boolean[] shown = {false};
            // The spy records onUnityAdsStart and forwards onUnityAdsFinish to the screen's
            // listener, so a finished ad still leads the screen on to the page.
            UnityAds.addListener(new IUnityAdsListener() {
                public void onUnityAdsReady(String placementId) {
                }

                public void onUnityAdsStart(String placementId) {
                    shown[0] = true;
                }

                public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
                    screenListener.onUnityAdsFinish(placementId, result);
                }

                public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
                }
            });
            // Nothing has shown yet, because a show is posted to the main looper rather than run
            // during the click.
            assertFalse(shown[0]);
            // By the time the page has started, queued work has run: with ready true the spy saw
            // the start, and with false it never did.
            Intent started = awaitStarted(list);
            assertEquals(ready, shown[0]);
            assertEquals(VehiclesDetailActivity.class.getName(), started.getComponent().getClassName());
        }
    }
}
