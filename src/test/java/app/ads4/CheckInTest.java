package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixtefen.aa.ui.dialog.CheckInDaojuDialog;
import com.ixtefen.aa.ui.dialog.CheckInDialog;
import com.ixtefen.app.model.LivesManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.Prefs;
import offerwall.OfferWallManager;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest extends GameTestBase {
    // The game opens the daily check-in: the week shows, a tap checks today in, the game hears it and the day's item
    // reward shows; closing the check-in hands the balance text back to the game
    @Test
    public void checkInTapRewardsGame() throws Exception {
        start("{}");
        OfferWallManager.getInstance().setGameListener(game);
        // the week as the app keeps it under its history key (the seed is hidden): each day one reward "5" of count 5
        String day = new JSONObject().put("", new JSONObject().put("", new JSONArray()
                .put(new JSONObject().put("", "5").toString())).toString()).toString();
        JSONArray week = new JSONArray();
        for (int i = 0; i < 7; i++) week.put(day);
        Prefs.put(LivesManager.historyKey, week.toString());

        tapLauncher("CheckInManager.showCheckIn");
        await(() -> CheckInManager.checkInDialog != null);
        CheckInDialog dialog = CheckInManager.checkInDialog;
        assertTrue(dialog.isShowing());
        assertEquals(7, dialog.getViewList().size());

        dialog.binding.checkInButton.performClick();
        await(() -> heard("aB"));
        assertEquals("[cIS[true], aB[55]]", calls.toString());
        CheckInDaojuDialog item = (CheckInDaojuDialog) ShadowDialog.getLatestDialog();
        assertEquals("5", item.binding.countText.getText().toString());
        item.binding.confirmButton.performClick();
        assertFalse(item.isShowing());

        dialog.binding.closeButton.performClick();
        await(() -> heard("oR"));
        assertFalse(dialog.isShowing());
        assertEquals("oR[, , ]", calls.get(2));
    }
}
