/*
 * Checks the order records flow against ServerTestBase's mock server. OrderListActivity should
 * split the first page into three tabs. OrderManager.fetchOrders should page forward, keep loaded
 * records when a page fails, and restart from page one after an empty forced reload. Each test
 * queues its responses before the calls, since MockWebServer hands them out in order, and then
 * reads the recorded request bodies to see which page was asked for.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.app.model.OrderManager;
import com.ixtefen.app.ui.activity.OrderListActivity;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class OrderRecordsTest extends ServerTestBase {
    /**
     * Wraps a JSON array under the orders key, then inside the envelope that the server's answers
     * use.
     */
    private static String orders(String json) {
        return envelope("{\"orders\":" + json + "}");
    }

    // The record screen asks for the first page and fills its three tabs: all, under way, paid or refused
    @Test
    public void recordScreenFillsThreeTabs() throws Exception {
        // Statuses 3, 2 and 10: the assertions expect all three in the first tab, only status 2
        // (id 2) in the second, and the other two in the third.
        server.enqueue(new MockResponse().setBody(orders("[{\"id\":1,\"status\":3},{\"id\":2,\"status\":2},{\"id\":3,\"status\":10}]")));

        ActivityController<OrderListActivity> controller = Robolectric.buildActivity(OrderListActivity.class).setup();
        OrderListActivity activity = controller.get();
        // The tabs fill only after the answer reaches the main looper, so the wait is on their
        // count.
        await(() -> activity.getSections().size() == 3);

        assertEquals(3, activity.getSections().get(0).getDataList().size());
        assertEquals(1, activity.getSections().get(1).getDataList().size());
        assertEquals(2L, activity.getSections().get(1).getDataList().get(0).getId());
        assertEquals(2, activity.getSections().get(2).getDataList().size());
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"page\":1"));
    }

    // The next page is added to the records; a page that fails keeps what was loaded and still answers
    @Test
    public void nextPageAddsAndFailureKeeps() throws Exception {
        List<List<Order>> answers = new ArrayList<>();
        server.enqueue(new MockResponse().setBody(orders("[{\"id\":1,\"status\":2}]")));
        server.enqueue(new MockResponse().setBody(orders("[{\"id\":2,\"status\":5}]")));
        server.enqueue(new MockResponse().setResponseCode(500));

        // Only the first call is forced, so the next two continue from the following page; each
        // callback returns null because its type expects a return value.
        OrderManager.instance.fetchOrders(owner, true, list -> { answers.add(list); return null; });
        await(() -> answers.size() == 1);
        OrderManager.instance.fetchOrders(owner, false, list -> { answers.add(list); return null; });
        await(() -> answers.size() == 2);
        OrderManager.instance.fetchOrders(owner, false, list -> { answers.add(list); return null; });
        await(() -> answers.size() == 3);

        // After page 2 the list holds both records, and the 500 on page 3 still calls back with
        // the same two.
        assertEquals(2, answers.get(1).size());
        assertEquals(2, answers.get(2).size());
        // The first recorded request is page 1 and is skipped; the next two must ask for pages 2
        // and 3, so the failing page was still requested with its own number.
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"page\":2"));
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"page\":3"));
        // The static refreshing flag is expected back at false after the failed page.
        assertFalse(OrderManager.refreshing);
    }

    // A forced reload that finds no records starts the paging again from the first page
    @Test
    public void emptyReloadRestartsPaging() throws Exception {
        List<List<Order>> answers = new ArrayList<>();
        server.enqueue(new MockResponse().setBody(orders("[{\"id\":1,\"status\":2}]")));
        server.enqueue(new MockResponse().setBody(orders("[]")));
        server.enqueue(new MockResponse().setBody(orders("[]")));

        // Forced, forced, then unforced: the second forced reload finds no records, and the
        // unforced call after it must ask for page 1 again instead of page 2.
        for (boolean force : new boolean[]{true, true, false}) {
            OrderManager.instance.fetchOrders(owner, force, list -> { answers.add(list); return null; });
            // The lambda needs an effectively final value, so the answer count this call should
            // reach is captured on each pass.
            int asked = answers.size() + 1;
            await(() -> answers.size() == asked);
        }

        assertEquals(0, answers.get(1).size());
        // Skips the two forced requests to reach the unforced one.
        server.takeRequest();
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"page\":1"));
    }
}
