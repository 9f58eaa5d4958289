/*
 * Exercises SessionManager.load, which fetches the payout list from the mock server and reports
 * through a SessionCallback. Each outcome and any adapter refresh are recorded as strings in
 * events. A success needs at least one method in the list and sets STATE_READY. An HTTP error or
 * an empty list reports failure, and the error case leaves STATE_LOADING. Adapter-backed tests
 * also check that a successful load asks the screen to refresh.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.callback.SessionCallback;
import app.client.ClientConfig;
import app.model2.Snapshot;
import app.session.SessionManager;
import app.tracking.Adapter;
import com.ixtefen.aa.bean.other.OfferWallType;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest extends ServerTestBase {
    /**
     * Entry order matters, because two tests compare the whole list as text.
     */
    private final List<String> events = new ArrayList<>();

    private final SessionCallback callback = new SessionCallback() {
        @Override
        public void onSuccess(Snapshot snapshot) {
            events.add("success");
        }

        @Override
        public void onFailure(Snapshot snapshot) {
            events.add("failure");
        }
    };

    /**
     * Installs an adapter on the shared ClientConfig whose only effect is logging refresh calls;
     * its other two methods do nothing.
     */
    private void useAdapter() {
        ClientConfig.requireInstance().setAdapter(new Adapter() {
            @Override
            public void updateOfferWall(boolean enabled, OfferWallType type, String param) {
            }

            @Override
            public void refresh(boolean balanceOnly, boolean force) {
                events.add("refresh");
            }

            @Override
            public void refreshAll() {
            }
        });
    }

    // The payout list: one method with one amount comes from the server, is grouped, and the screen refreshes
    @Test
    public void loadsPayoutListFromServer() throws Exception {
        useAdapter();
        // One group holding one entry, itself a JSON string; the assertions expect one group with
        // one tag.
        server.enqueue(new MockResponse().setBody(envelope("{\"\":[{\"\":[\"{}\"]}]}")));

        SessionManager.INSTANCE.load(owner, true, callback);
        // Waits for either outcome, so a failure shows up in the assertion message instead of as a
        // timeout.
        await(() -> events.contains("success") || events.contains("failure"));

        assertTrue(events.toString(), events.contains("success"));
        assertTrue(events.contains("refresh"));
        assertEquals(1, SessionManager.INSTANCE.getGroups().size());
        assertEquals(1, SessionManager.INSTANCE.getGroups().get(0).getTags().size());
        assertEquals(SessionManager.STATE_READY, SessionManager.INSTANCE.getState());
        // Exactly one request reached the server for this forced load.
        assertEquals(1, server.getRequestCount());
    }

    // With no screen adapter set yet, the payout list still loads
    @Test
    public void loadsWithoutAdapter() throws Exception {
        server.enqueue(new MockResponse().setBody(envelope("{\"\":[{\"\":[\"{}\"]}]}")));

        SessionManager.INSTANCE.load(owner, true, callback);
        await(() -> !events.isEmpty());

        // Only success and no refresh entry, since this test installs no adapter.
        assertEquals("[success]", events.toString());
    }

    // A server error goes down the failure path and leaves the state loading
    @Test
    public void serverErrorReportsFailure() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));

        SessionManager.INSTANCE.load(owner, true, callback);
        await(() -> !events.isEmpty());

        assertEquals("[failure]", events.toString());
        // A failed load does not move the state on to ready.
        assertEquals(SessionManager.STATE_LOADING, SessionManager.INSTANCE.getState());
    }

    // A list with no payout methods is a failure too
    @Test
    public void emptyListReportsFailure() throws Exception {
        useAdapter();
        server.enqueue(new MockResponse().setBody(envelope("{\"\":[]}")));

        SessionManager.INSTANCE.load(owner, true, callback);
        await(() -> events.contains("success") || events.contains("failure"));

        assertTrue(events.toString(), events.contains("failure"));
    }
}
