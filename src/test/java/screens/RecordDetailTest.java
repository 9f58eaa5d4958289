/*
 * Opens the order detail screen through OrderNavigator.open and checks which parts show for a
 * given Order. openRecord replays the intent that open started into a real activity, so each test
 * only sets Order fields and reads the resulting views.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.app.ui.activity.OrderNavigator;
import com.ixtefen.app.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordDetailTest extends ScreensTestBase {

    /**
     * A bare host activity is built because open needs one to start from; the started intent is
     * then taken from its shadow.
     */
    private static OrderNavigator openRecord(Order order) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        OrderNavigator.open(list, order);
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(OrderNavigator.class, intent).setup().get();
    }

    // A paid card record shows its card with the action, which opens the record's page; the title copies
    @Test
    public void paidRecordOpensItsPageAndCopiesItsTitle() {
        Order order = new Order();
        order.status = 3;
        order.type = 1;
        order.title = "card";
        order.actionUrl = "https://example.org/card";
        // The largest long as expiry, against 1 in the expired case below, is what the two tests
        // use to split action visibility.
        order.expiryTime = Long.MAX_VALUE;
        OrderNavigator page = openRecord(order);

        assertEquals(View.VISIBLE, page.binding.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.actionButton.getVisibility());
        page.binding.actionButton.performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The URL travels under the empty-string extra key, the same key WebPageTest puts its
        // address under.
        assertEquals("https://example.org/card", web.getStringExtra(""));

        // iconSix is the view the test expects to copy the title to the clipboard.
        page.binding.iconSix.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("card", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // An expired record keeps its card but loses the action
    @Test
    public void expiredRecordHasNoAction() {
        Order order = new Order();
        order.status = 3;
        order.type = 1;
        // Status and type match the paid case, so the card still shows; with the expiry at 1 the
        // action is expected gone.
        order.expiryTime = 1;
        OrderNavigator page = openRecord(order);

        assertEquals(View.VISIBLE, page.binding.contentLayout.getVisibility());
        assertEquals(View.GONE, page.binding.actionButton.getVisibility());
    }
}
