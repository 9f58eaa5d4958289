/*
 * Checks CheckInDaojuDialog's confirm flow. The first confirm asks for an ad. setDouble doubles
 * the shown count and hides the double button. The second confirm claims the count and closes the
 * dialog.
 */
package com.ixtefen.aa.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckInDaojuDialogTest {

    // An item reward of the check-in: the first tap asks for the ad, the tap after the ad claims the count once more
    @Test
    public void itemRewardIsClaimedAgainAfterTheAdAndTheDialogCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CheckInDaojuDialog dialog = new CheckInDaojuDialog(activity, "item", true, 3);
        List<Object[]> calls = new ArrayList<>();
        // Records each callback's three arguments in call order, so later asserts can check both
        // the call count and the arguments.
        dialog.checkInDialogCallback = (askAd, type, count) -> {
            calls.add(new Object[]{askAd, type, count});
            return Unit.INSTANCE;
        };
        dialog.show();

        dialog.binding.confirmButton.performClick();
        assertEquals(1, calls.size());
        assertEquals(true, calls.get(0)[0]);

        // Stands in for the finished ad. With a count of 3, the text becomes "6".
        dialog.setDouble();
        assertEquals("6", dialog.binding.countText.getText().toString());
        assertEquals(View.GONE, dialog.binding.doubleButton.getVisibility());

        dialog.binding.confirmButton.performClick();
        assertEquals(2, calls.size());
        assertEquals(false, calls.get(1)[0]);
        // The claim passes the original 3, even though the text shows 6.
        assertEquals(3, calls.get(1)[2]);
        assertFalse(dialog.isShowing());
    }
}
