/*
 * Robolectric tests of the diamond calculator. The start screen leads to three option buttons, and
 * each button stores its number in the static DiamondCountButtonsActivity.selectedOption, which
 * the calculation page reads. An amount is typed and calculated, and the result appears in an
 * AppDialog with a title and message for that option. Bad input only shows a toast.
 */
package com.fenroto.guideandfreediamondsforfree.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.fenroto.guideandfreediamondsforfree.AppTestSupport;
import com.fenroto.guideandfreediamondsforfree.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDialog;

@RunWith(RobolectricTestRunner.class)
public class DiamondCalculationActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.reset();
    }

    /**
     * Clicks the view and returns the intent that the click started, or null if none. Robolectric
     * queues started intents instead of launching them.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** From the start screen, each option turns amount 12 into its result dialog; close dismisses it. */
    @Test
    public void eachOptionShowsItsResult() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent intent = click(start, R.id.diamondsButton);
        DiamondCountButtonsActivity options = Robolectric.buildActivity(DiamondCountButtonsActivity.class, intent).setup().get();
        int[] buttons = {R.id.basicButton, R.id.legendButton, R.id.mlButton};
        String[] titles = {"Daily Basic Diamonds", "Daily Legend Diamonds", "Daily ML Diamonds"};
        // For amount 12 the expected values are 0.12, 18.0 and 24.0, that is 12 × 0.01, 12 × 1.5
        // and 12 × 2.
        String[] messages = {"Buying This Much Diamonds will cost: 0.12 Dollars",
                "If you play in ML Rank you will get: 18.0 ML Diamonds",
                "If you are an advanced member you will get: 24.0 ML Diamonds"};
        for (int i = 0; i < 3; i++) {
            Intent next = click(options, buttons[i]);
            // Options are numbered from 1 in button order.
            assertEquals(i + 1, DiamondCountButtonsActivity.selectedOption);
            DiamondCalculationActivity calc = Robolectric.buildActivity(DiamondCalculationActivity.class, next).setup().get();
            calc.binding.amountInput.setText("12");
            calc.binding.calculateButton.performClick();

            // The result is the latest dialog Robolectric recorded, cast to the app's AppDialog.
            AppDialog dialog = (AppDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(titles[i], ((TextView) dialog.findViewById(R.id.titleText)).getText().toString());
            assertEquals(messages[i], ((TextView) dialog.findViewById(R.id.messageText)).getText().toString());
            dialog.findViewById(R.id.closeButton).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    /** An empty or invalid amount shows its toast and no dialog. */
    @Test
    public void badAmountShowsToastOnly() {
        // Set directly because this test skips the option screen.
        DiamondCountButtonsActivity.selectedOption = 1;
        DiamondCalculationActivity calc = Robolectric.buildActivity(DiamondCalculationActivity.class).setup().get();
        // Empty text and text containing a letter each produce their own toast.
        String[][] cases = {{"", "Please Enter Value"}, {"12a", "Please Enter Valid Number"}};
        for (String[] c : cases) {
            calc.binding.amountInput.setText(c[0]);
            calc.binding.calculateButton.performClick();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // No dialog may have been shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
