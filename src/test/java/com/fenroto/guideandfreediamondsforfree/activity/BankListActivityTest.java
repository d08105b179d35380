/*
 * Robolectric tests of the bank list. They cover the entry on the start screen, the list's four
 * rows and the details a picked row opens, and the interstitial tried before the details on every
 * network, with and without a fill. They also cover a failed data load and a load that outlives a
 * stop and restart. setUp resets the shared AdConfig state, and loaded waits until the list's
 * progress dialog is gone before rows are read. Static fields that a test changes beyond setUp are
 * restored in finally blocks.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitStarted;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.closeHouseAd;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.houseAdImage;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.images;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import adserver.AdServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import unnamed.AdConfig;
import unnamed.BankSource;

@RunWith(RobolectricTestRunner.class)
public class BankListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // Network 0 is used for banners and interstitials unless a test overrides it.
        AdConfig.bannerNetworks = networks(0);
        AdConfig.interstitialNetworks = networks(0);
    }

    @Test
    public void banksEntryListsBanksAndOpensThePickedOne() throws Exception {
        // The start screen is built again after the flag changes, so each visibility is checked on
        // a screen built under that flag.
        AdConfig.isShownBankModule = false;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(View.GONE, start.findViewById(R.id.bankButton).getVisibility());
        AdConfig.isShownBankModule = true;
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Button entry = start.findViewById(R.id.bankButton);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();

        // The click only records an intent. The test builds the list from that intent itself.
        BankListActivity list = loaded(shadowOf(start).getNextStartedActivity());
        // Four rows come from the bundled banks data. Index 1 is the second row.
        assertEquals(4, list.binding.bankRecycler.getChildCount());
        View row = list.binding.bankRecycler.getChildAt(1);
        assertEquals("HDFC Bank", ((TextView) row.findViewById(R.id.bankName)).getText().toString());
        assertEquals(R.drawable.bank_hdfc, shadowOf(((ImageView) row.findViewById(R.id.bankIcon)).getDrawable()).getCreatedFromResId());

        row.performClick();
        // awaitStarted is needed here because adInterval is 1 after reset, so the details intent
        // can follow an ad attempt instead of coming at once.
        Intent started = awaitStarted(list);
        // No loading indicator may be left once the details intent has been sent.
        assertNull(AdConfig.adLoading);
        BankDetailsActivity details = Robolectric.buildActivity(BankDetailsActivity.class, started).setup().get();
        assertEquals("HDFC Bank", ((TextView) details.findViewById(R.id.bankName)).getText().toString());
        assertEquals(R.drawable.bank_hdfc, shadowOf(((ImageView) details.findViewById(R.id.bankIcon)).getDrawable()).getCreatedFromResId());
        assertEquals("Balance check: 0000000011", ((TextView) details.findViewById(R.id.balanceCheck)).getText().toString());
        assertEquals("Mini statement: 0000000012", ((TextView) details.findViewById(R.id.balanceCheckAlt)).getText().toString());
        assertEquals("Customer care: 0000000013", ((TextView) details.findViewById(R.id.customerCare)).getText().toString());

        // Back must finish the list without starting any other activity.
        list.binding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isFinishing());
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    /** The ad interval, ads off, and every network filling or not all end in the bank's details. */
    @Test
    public void everyAdBranchOpensBankDetails() throws Exception {
        AdConfig.unityShowDelaySeconds = 1;
        AdConfig.ironSourceAdUnit = "INTERSTITIAL";
        String image = houseAdImage();
        BankListActivity list = loaded(new Intent());
        View row = list.binding.bankRecycler.getChildAt(0);
        // Twelve rounds on the same list and row: fill off and then on, each over networks 0 to 5.
        // With a fill, the house-ad image list holds one image; otherwise it is empty.
        for (boolean fill : new boolean[] {false, true}) {
            AdServer.fill(fill);
            AdConfig.fifthNetworkInterstitialImages = fill ? images(image) : images();
            // The sixth network gets the very same LinkedList object as the fifth.
            AdConfig.sixthNetworkInterstitialImages = AdConfig.fifthNetworkInterstitialImages;
            for (int network = 0; network <= 5; network++) {
                AdConfig.interstitialNetworks = networks(network);
                row.performClick();
                // Only a filled house ad on network 4 or 5 waits for its close button. Every other
                // case goes straight on to awaitStarted.
                closeHouseAd(fill, network);
                Intent started = awaitStarted(list);
                assertNotNull("network " + network + " fill " + fill, started);
                assertEquals(BankDetailsActivity.class.getName(), started.getComponent().getClassName());
                assertNull(AdConfig.adLoading);
            }
        }
        // With adInterval 2, the first click is below the interval and starts the details at once.
        // The second click reaches the interval, so its intent only comes after the ad attempt.
        AdConfig.adInterval = 2;
        AdConfig.interstitialNetworks = networks(0);
        row.performClick();
        assertNotNull("below the interval: no ad", shadowOf(list).getNextStartedActivity());
        row.performClick();
        assertNull("at the interval: an ad first", shadowOf(list).getNextStartedActivity());
        assertNotNull(awaitStarted(list));
        // With ads off, both clicks start the details synchronously, so two intents wait in the
        // queue.
        AdConfig.adsEnabled = false;
        row.performClick();
        row.performClick();
        assertNotNull(shadowOf(list).getNextStartedActivity());
        assertNotNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void failedLoadEndsInErrorConsumerWithoutProgress() throws Exception {
        // A missing file name makes the load fail. The finally block puts back the name that the
        // other tests rely on.
        BankSource.dataFile = "missing.json";
        try {
            BankListActivity list = loaded(new Intent());
            assertEquals(0, list.binding.bankRecycler.getChildCount());
            // The failure shows only in the first log line under the tag BankList.
            assertTrue(ShadowLog.getLogsForTag("BankList").get(0).msg.startsWith("Banks failed to load"));
        } finally {
            BankSource.dataFile = "banks.json";
        }
    }

    /** Leaving the app while the list loads, then coming back: the load goes on and the banks show. */
    @Test
    public void stopWhileLoadingStillShowsBanks() throws Exception {
        // Work scheduled on the io scheduler waits in this TestScheduler until triggerActions.
        // That way the pause, stop, restart cycle runs while the load is still pending.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        try {
            ActivityController<BankListActivity> screen = Robolectric.buildActivity(BankListActivity.class).setup();
            screen.pause().stop().restart().start().resume();
            // Runs the queued load. Idling then delivers its result on the main thread, which must
            // still hide the dialog and fill four rows.
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(screen.get().progressDialog.isShowing());
            assertEquals(4, screen.get().binding.bankRecycler.getChildCount());
        } finally {
            // Setting the handler back to null restores the default io scheduler for later tests.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
    }

    /** Builds the bank list and runs the main looper until its progress dialog goes. */
    private static BankListActivity loaded(Intent intent) throws InterruptedException {
        BankListActivity list = Robolectric.buildActivity(BankListActivity.class, intent).setup().get();
        // Up to 200 rounds of idle plus a 10 ms sleep, about 2 seconds of real time, for a load
        // that may finish on another thread. The assert fails the test if the dialog is still
        // showing.
        for (int i = 0; i < 200 && list.progressDialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(list.progressDialog.isShowing());
        return list;
    }
}
