/*
 * Walks OfferWallManager's cooldown gate in two phases against the test server. A saved, running
 * cooldown makes checkOfferWall answer true at once and start CountdownActivity. Once the cooldown
 * flag is cleared and an ad is marked pending, the check asks the server and answers false.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.client.OfferWallManager;
import com.ixtefen.app.ui.activity.CountdownActivity;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class OfferWallManagerTest extends ServerTestBase {
    private final List<Boolean> answers = new ArrayList<>();

    // While a saved cooldown runs, the video is refused and the countdown opens; a pending check asks the server, whose -1 frees it
    @Test
    public void cooldownGate() throws Exception {
        Activity top = Robolectric.buildActivity(Activity.class).setup().get();
        OfferWallManager manager = OfferWallManager.INSTANCE;
        // A sixty-second cooldown starting at time zero, which the first check is expected to
        // treat as still running.
        manager.saveCooldown(true, new ArrayList<>(), 0L, 60_000L);
        manager.checkOfferWall(owner, answers::add);
        assertEquals("[true]", answers.toString());
        assertEquals(CountdownActivity.class.getName(), shadowOf(top).getNextStartedActivity().getComponent().getClassName());

        // Clearing the static cooldown flag and setting a pending ad move the second check onto
        // the server path.
        OfferWallManager.isCooldownActive = false;
        OfferWallManager.setPendingAd(true);
        server.enqueue(new MockResponse().setBody(envelope("{\"\":-1}")));
        manager.checkOfferWall(owner, answers::add);
        // The second answer arrives on the main looper, so await pumps it; the server's -1 should
        // end in false with nothing left pending.
        await(() -> answers.size() > 1);

        assertEquals("[true, false]", answers.toString());
        assertEquals(false, manager.isAnyPending());
    }
}
