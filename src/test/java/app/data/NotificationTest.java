/*
 * Drives NotificationHelper two ways against the mock server that ServerTestBase starts. The first
 * test shows a push as a notification and checks it through Robolectric's shadow of the
 * notification manager. The second opens the record a notification names and checks the activity's
 * next started intent. Both reach ClientConfig only after the base class's @Before has initialised
 * it, so they depend on that setup running first.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.client.ClientConfig;
import app.json.UserStats;
import app.notification.NotificationHelper;
import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.app.ui.activity.OrderNavigator;
import okhttp3.mockwebserver.MockResponse;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest extends ServerTestBase {
    /**
     * Collects the event names the tracker reports; the first test expects exactly one entry after
     * a single showNotification.
     */
    private final List<String> events = new ArrayList<>();

    // A push is shown as a notification whose tap opens the launch activity; its showing is tracked.
    // The service name is a hidden string ("" at run time): the context answers it with the notification service.
    @Test
    public void showsNotificationThatOpensLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(name.isEmpty() ? Context.NOTIFICATION_SERVICE : name);
            }
        };
        // The tracker must be set before showNotification so the show event lands in events;
        // requireInstance succeeds here because ServerTestBase ran init in @Before.
        ClientConfig.requireInstance().setEventTracker((name, params) -> events.add(name));
        // LaunchTarget pairs the activity a tap should open with the small icon; Activity.class
        // lets the assertion compare the pending intent's component with its name.
        NotificationHelper.instance.setConfig(new NotificationHelper.LaunchTarget(Activity.class, android.R.drawable.ic_dialog_info));
        UserStats push = new UserStats();
        push.setName("orders");

        NotificationHelper.instance.showNotification(context, push);

        // Reading the manager through the same wrapped context reaches the shadow that recorded
        // the posted notification.
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("push_title_level0", shadowOf(shown.get(0)).getContentTitle().toString());
        // getSavedIntent unwraps the PendingIntent to the Intent it was built from, whose
        // component names the tap's target.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1, events.size());
    }

    // The record a tapped notification names is fetched and its page opens
    @Test
    public void notifiedRecordOpens() throws Exception {
        // Queued before the call, because the server hands out answers in order: the fetch for
        // record 42 gets an envelope with id, status and title.
        server.enqueue(new MockResponse().setBody(envelope("{\"id\":42,\"status\":3,\"title\":\"card\"}")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // postponeLaunch finishes asynchronously, so await pumps the main looper until the
        // activity has recorded a started intent or the loop limit runs out.
        NotificationHelper.instance.postponeLaunch(owner, activity, 42L);
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderNavigator.class.getName(), opened.getComponent().getClassName());
        // The fetched record travels as a Serializable extra, and its id must match the one asked
        // for.
        assertEquals(42L, ((Order) opened.getSerializableExtra("")).getId());
        // The regex keeps only the digits after "id": in the request body, which checks that 42
        // was the id sent to the server.
        assertEquals("42", server.takeRequest().getBody().readUtf8().replaceAll(".*\"id\":(\\d+).*", "$1"));
    }
}
