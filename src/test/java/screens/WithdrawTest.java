package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.ixtefen.aa.R;
import com.ixtefen.aa.ui.fragment.CommodityFragment;
import com.ixtefen.aa.ui.fragment.WithdrawFragment;
import com.ixtefen.aa.ui.view.ItemEditUserView;
import com.ixtefen.app.ui.activity.OrderConfirmActivity;
import com.ixtefen.app.ui.activity.WithdrawActivity;
import com.ixtefen.tech.OutcastCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ads4.GameTestBase;
import app.client.CountdownState;
import app.deeplink.FeedCache;
import app.json.Token;
import app.model2.Track;
import app.ui.dialog.BottomSheetDialog;
import kotlin.Unit;
import okhttp3.mockwebserver.RecordedRequest;
import welnovio.AccountEditDialog;

/** The withdraw screen as the game opens it (launchCash), against the local game server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest extends GameTestBase {
    // one payout method with two amounts; every field of an amount reads its one (hidden-key) value: 4 and 6
    private static final String PAYOUTS = "{\"\":[{\"\":[\"{\\\"\\\":4}\",\"{\\\"\\\":6}\"]}]}";

    private WithdrawFragment openWithdrawPage() throws Exception {
        answers.put("account", PAYOUTS);
        start("{}");
        OutcastCore.getInstance().launchCash();
        WithdrawActivity screen = follow(activity, WithdrawActivity.class);
        WithdrawFragment page = (WithdrawFragment) screen.getSupportFragmentManager().findFragmentById(R.id.k22k2kKK);
        await(() -> !page.binding.pagerView.fragments.isEmpty() && amounts(page) != null);
        // the balance the server gives: its key is hidden, so the payout list's answer leaves NaN there
        CountdownState.INSTANCE.getProfile().setBalance(5);
        return page;
    }

    private static ViewGroup amounts(WithdrawFragment page) {
        View view = ((CommodityFragment) page.binding.pagerView.fragments.get(0)).commodityView;
        return view == null ? null : (ViewGroup) ((ViewGroup) view).getChildAt(0);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private OrderConfirmActivity openOrderForm() throws Exception {
        answers.put("list", "{\"\":[{\"\":\"x\"}]}");  // one payee field: its key, title and pattern all read "x"
        WithdrawFragment page = openWithdrawPage();
        page.binding.actionLayout.performClick();
        OrderConfirmActivity form = follow(page.requireActivity(), OrderConfirmActivity.class);
        await(() -> form.binding.editUserView.getChildCount() == 1);
        // the saved payee shares its (hidden) preference key with the payout list: the field opens locked, its pencil edits it
        ((ItemEditUserView) form.binding.editUserView.getChildAt(0)).getBinding().editButton.performClick();
        AccountEditDialog edit = (AccountEditDialog) ShadowDialog.getLatestDialog();
        ((ItemEditUserView) edit.binding.accountForm.getChildAt(0)).getBinding().inputEdit.setText("x");
        edit.binding.confirmButton.performClick();
        return form;
    }

    // An amount the balance covers enables the withdraw button; the order form takes it and sends the order
    @Test
    public void chosenAmountIsOrdered() throws Exception {
        answers.put("withdraw", "{}");
        OrderConfirmActivity form = openOrderForm();
        assertEquals(4, OrderConfirmActivity.Companion.getPending().getTrack().trackId);
        assertTrue(form.binding.btnEdit.isEnabled());

        form.binding.btnEdit.performClick();
        await(form::isFinishing);

        RecordedRequest order;
        do {
            order = server.takeRequest();
        } while (!order.getPath().equals("/withdraw"));
        String body = order.getBody().readUtf8();
        assertTrue(body, body.contains("\"id\":4") && body.contains("{\\\"x\\\":\\\"x\\\"}"));
    }

    // The screen, recreated (a turn of the device), builds its page anew with the mask listener
    @Test
    public void recreatedScreenBuildsItsPageAnew() throws Exception {
        start("{}");
        OutcastCore.getInstance().launchCash();
        ActivityController<WithdrawActivity> screen = Robolectric.buildActivity(WithdrawActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();

        WithdrawFragment rebuilt = (WithdrawFragment) screen.recreate().get().getSupportFragmentManager()
                .findFragmentById(R.id.k22k2kKK);
        assertTrue(rebuilt.maskShowListener != null);
    }

    // An amount above the balance leaves the withdraw button off
    @Test
    public void amountAboveBalanceCannotBeWithdrawn() throws Exception {
        WithdrawFragment page = openWithdrawPage();

        amounts(page).getChildAt(1).performClick();
        assertFalse(page.binding.actionLayout.isEnabled());
        amounts(page).getChildAt(0).performClick();
        assertTrue(page.binding.actionLayout.isEnabled());
    }

    // A refused order keeps the form open and tells the user
    @Test
    public void refusedOrderKeepsTheForm() throws Exception {
        OrderConfirmActivity form = openOrderForm();

        form.binding.btnEdit.performClick();
        await(() -> requests.contains("withdraw") && ShadowToast.shownToastCount() > 0);

        assertFalse(form.isFinishing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // The country row loads the country list, the picker changes the country and the payout list follows
    @Test
    public void countryPickerChangesTheCountry() throws Exception {
        answers.put("catalog", "{\"\":[{\"\":\"ng\"},{\"\":\"ph\"}]}");
        answers.put("country", "{}");
        WithdrawFragment page = openWithdrawPage();

        page.binding.headerLayout.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, picker.recyclerView.getChildCount());
        View ph = picker.recyclerView.getChildAt(1);
        long now = SystemClock.uptimeMillis();
        ph.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ph.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        long loads = requests.stream().filter("account"::equals).count();
        picker.findViewById(R.id.bottom_sheet_ok).performClick();
        await(() -> requests.stream().filter("account"::equals).count() > loads);

        assertTrue(requests.contains("country"));
        assertEquals("ph", page.binding.subtitleText.getText().toString());
    }

    // A payee list asked for again while it loads goes to the later caller, and a later load of another amount does not
    @Test
    public void payeeFieldsReachOnlyTheirCaller() throws Exception {
        answers.put("list", "{\"\":[{\"\":\"x\"}]}");
        start("{}");
        FeedCache.listCache.clear();
        Token token = new Token("", 1, "", "");
        Track first = new Track();
        first.setTrackId(4);
        Track second = new Track();
        second.setTrackId(6);
        List<Object> heard = new ArrayList<>();

        FeedCache.instance.requestList(token, first, list -> Unit.INSTANCE);
        FeedCache.instance.requestList(token, first, list -> {
            heard.add(list);
            return Unit.INSTANCE;
        });
        await(() -> FeedCache.listCache.size() == 1);
        FeedCache.instance.requestList(token, second, list -> Unit.INSTANCE);
        await(() -> FeedCache.listCache.size() == 2);

        assertEquals(1, heard.size());
    }
}
