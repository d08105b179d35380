/*
 * Robolectric tests of the character list and its detail page. The list has fifteen entries, and
 * each opens a detail page that shows the entry's text. An interstitial is tried both when a
 * character is picked and when the detail page is left. setUp uses adInterval 2, and tests preset
 * AdConfig.clickCount to land on or below that interval. CharacterListActivity.selectedCharacter
 * is a static shared by the list and the detail page, so a detail page built with no pick closes
 * itself.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.awaitStarted;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.closeHouseAd;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.houseAdImage;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.images;
import static com.fenroto.guideandfreediamondsforfree.AppTestSupport.networks;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import adserver.AdServer;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class CharacterListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
        // With adInterval 2, a clickCount preset to 1 makes the next click reach the interval.
        AdConfig.adInterval = 2;
        AdConfig.nativeNetworks = networks(0);
        AdConfig.interstitialNetworks = networks(0);
        AdConfig.unityShowDelaySeconds = 1;
        AdConfig.ironSourceAdUnit = "INTERSTITIAL";
    }

    @Test
    public void charactersFromStartScreen() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.charactersButton).performClick();
        CharacterListActivity list = Robolectric.buildActivity(CharacterListActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        assertEquals(15, list.binding.characterList.getChildCount());
        // Tests the first, third and last entries. The child index is character - 1 because
        // children are counted from zero.
        for (int character : new int[] {1, 3, 15}) {
            TextView entry = (TextView) list.binding.characterList.getChildAt(character - 1);
            entry.performClick();
            CharactersDetailActivity detail = Robolectric.buildActivity(CharactersDetailActivity.class, awaitStarted(list)).setup().get();
            // The detail page's first child shows the same text as the entry that was tapped.
            assertEquals(entry.getText(), ((TextView) detail.rootLayout.getChildAt(0)).getText());
            detail.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(detail.isFinishing());
        }
    }

    /** Each network, filling or not: the pick's ad reaches the page, the detail's ad leaves it. */
    @Test
    public void everyInterstitialNetworkReachesPageAndLeaves() throws Exception {
        String image = houseAdImage();
        for (boolean fill : new boolean[] {false, true}) {
            AdServer.fill(fill);
            AdConfig.fifthNetworkInterstitialImages = fill ? images(image) : images();
            AdConfig.sixthNetworkInterstitialImages = AdConfig.fifthNetworkInterstitialImages;
            for (int network = 0; network <= 5; network++) {
                AdConfig.interstitialNetworks = networks(network);
                CharacterListActivity list = Robolectric.buildActivity(CharacterListActivity.class).setup().get();
                // At 1, this pick reaches adInterval 2, so an ad is tried and the counter drops
                // back to 0 before the page opens.
                AdConfig.clickCount = 1;
                list.binding.characterList.getChildAt(4).performClick();
                assertEquals(0, AdConfig.clickCount);
                closeHouseAd(fill, network);
                Intent started = awaitStarted(list);
                assertNotNull("network " + network + " fill " + fill, started);
                CharactersDetailActivity detail = Robolectric.buildActivity(CharactersDetailActivity.class, started).setup().get();
                // The child at index 4 is character 5, which the list keeps in the static field
                // the detail page reads.
                assertEquals(5, CharacterListActivity.selectedCharacter);
                // The same preset for leaving the page: back also reaches the interval, tries the
                // ad and resets the counter.
                AdConfig.clickCount = 1;
                detail.onBackPressed();
                assertEquals(0, AdConfig.clickCount);
                closeHouseAd(fill, network);
                // Two seconds of looper time let the ad path finish before the test checks that
                // the page closed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertTrue("network " + network + " fill " + fill, detail.isFinishing());
            }
        }
    }

    /** A page started with no character picked (0, as after the process is recreated) closes. */
    @Test
    public void detailWithoutPickCloses() {
        // 0 means no pick, so the page is already finishing after create.
        CharacterListActivity.selectedCharacter = 0;
        assertTrue(Robolectric.buildActivity(CharactersDetailActivity.class).create().get().isFinishing());
    }

    /** Offline or with ads off: no native ad, no interstitial tried, the count still grows. */
    @Test
    public void offlineOrAdsOffOpensAndLeavesAtOnce() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // First offline with ads on, then online with ads off. Both rounds must skip the native ad
        // and the interstitial.
        for (boolean offline : new boolean[] {true, false}) {
            shadowOf(connectivity).setActiveNetworkInfo(offline ? null : network);
            AdConfig.adsEnabled = offline;
            AdConfig.interstitialNetworks = networks(0, 1);
            // Starting at 5, one pick and one back bring the count to 7. Both actions are counted
            // even though no ad is tried.
            AdConfig.clickCount = 5;
            CharacterListActivity list = Robolectric.buildActivity(CharacterListActivity.class).setup().get();
            assertEquals(View.GONE, list.binding.adLayout.getVisibility());
            list.binding.characterList.getChildAt(1).performClick();
            // The intent is there at once, with no looper idling, because no ad is attempted.
            Intent started = shadowOf(list).getNextStartedActivity();
            assertEquals(CharactersDetailActivity.class.getName(), started.getComponent().getClassName());
            CharactersDetailActivity detail = Robolectric.buildActivity(CharactersDetailActivity.class, started).setup().get();
            detail.onBackPressed();
            assertTrue(detail.isFinishing());
            assertEquals(7, AdConfig.clickCount);
            assertNull(AdConfig.adLoading);
            // The interstitial network list must be unchanged by the round.
            assertEquals(networks(0, 1), AdConfig.interstitialNetworks);
        }
    }
}
