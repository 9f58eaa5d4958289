/*
 * Drives a withdraw screen: it holds an activity and a WithdrawView, loads card groups through
 * SessionManager, works out which cards are usable and whether the withdraw button is enabled, and
 * starts the order confirmation flow. Call attach first, because any method that reaches getView
 * or getActivity throws while those fields are unset. Card data goes from loadData to fetchCards,
 * then through the SessionManager callback into the shared cards list, then through
 * updateCardStates, and finally to the view's onDataLoad. Choosing a country posts its code
 * through ApiClient and reloads the data. checkRefreshWindow either requests tokens for an active
 * card or opens confirmation at once.
 */
package app.deeplink;

import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtefen.aa.R;
import com.ixtefen.app.ui.activity.OrderConfirmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.tracking.EventTracker;
import app.callback.ResultListenerDefaults;
import app.callback.ResultListener;
import app.callback.SessionCallback;

import app.model.RequestState;

import app.base.Flags;

import app.model2.Catalog;
import app.model2.Article;
import app.model2.Measurement;
import app.model2.Payload;
import app.model2.Snapshot;
import app.model2.Track;

import app.json.StatusItem;
import app.json.Token;
import app.json.Tracker;

import app.session.SessionManager;

import app.client.ClientConfig;
import app.client.CountdownState;

import loading.LoadingDialogManager;

import options.LoadingOptions;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

import app.ui.dialog.BottomSheetDialog;

import app.util.Prefs;
import app.util.SecureStrings;

import app.api.ApiClient;

import okhttp3.Call;

public final class WithdrawPresenter {
    /**
     * Callbacks the presenter sends to the screen; every call goes through getView, so they need a
     * view set by attach or setView.
     */
    public interface WithdrawView {
        void closeLoading();

        void onCountryDataReload(Catalog.Credit credit);

        void onDataLoad(boolean isSuccess, List<Article> cardInfoList);

        void onWithdrawBtnChange(boolean btnEnabled);

        void showFailMsg(String errorMsg);

        void showLoading();

        void updateCardData(Snapshot data);

        final class ViewDefaults {
            // Bit 0 of mask selects the default (empty) message.
            public static void showFailMsg(WithdrawView view, String errorMsg, int mask, Object marker) {
                // Any non-null marker is rejected with UnsupportedOperationException, so callers
                // pass null here.
                if (marker != null) {
                    throw new UnsupportedOperationException(StringDecoder.decode("",
                            ""));
                }
                // With mask 1 the view gets the default even when errorMsg is null, as
                // onCardSelected does; with mask 0 errorMsg passes through unchanged.
                view.showFailMsg((mask & 1) != 0 ? "" : errorMsg);
            }
        }
    }

    /**
     * Read through getActivity, which throws while this is still null.
     */
    public AppCompatActivity activity;
    /**
     * The card the user has chosen; it may be null, and updateWithdrawButton, startWithdraw and
     * checkRefreshWindow each guard against that differently.
     */
    public StatusItem card;
    /**
     * Lookup key for SessionManager's id, title and code when startWithdraw builds its Token;
     * setCountryKey replaces it.
     */
    public String countryKey = StringDecoder.decode("", "");
    /**
     * A single list refilled in place by fetchCards, so the list handed to onDataLoad is this same
     * object and its contents change on later loads.
     */
    public final List<Article> cards = new ArrayList();
    public WithdrawView view;

    public final AppCompatActivity getActivity() {
        AppCompatActivity activity = this.activity;
        // An unset activity throws here; the return null after it is never reached normally.
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            return null;
        } else {
            return activity;
        }
    }

    public final void setActivity(AppCompatActivity activity) {
        // Null is rejected, so once set, the field stays non-null.
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        this.activity = activity;
    }

    public final WithdrawView getView() {
        WithdrawView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            return null;
        } else {
            return view;
        }
    }

    public final void setView(WithdrawView view) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        this.view = view;
    }

    /**
     * Both references must be set before loadData, showCountryPicker or checkRefreshWindow run.
     */
    public final void attach(AppCompatActivity activity, WithdrawView view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode("", ""));
        this.setActivity(activity);
        this.setView(view);
    }

    public final List<Article> getCards() {
        return this.cards;
    }

    public final StatusItem getCard() {
        return this.card;
    }

    public final void setCard(StatusItem cardInfo) {
        this.card = cardInfo;
    }

    public final void setCountryKey(String countryKey) {
        Intrinsics.checkNotNullParameter(countryKey, StringDecoder.decode("", ""));
        this.countryKey = countryKey;
    }

    /**
     * The session state picks the path. When ready, it fetches with the caller's isRefresh and
     * shows the dialog only if isRefresh is true. When loading, it forces a refresh and always
     * shows the dialog. In any other state it neither fetches nor shows the dialog. Example: ready
     * with isRefresh false fetches quietly with no dialog.
     */
    public final void loadData(boolean isRefresh) {
        boolean showDialog = isRefresh;
        int state = SessionManager.INSTANCE.getState();
        if (state == SessionManager.INSTANCE.getStateReady()) {
            this.fetchCards(isRefresh, new Function1() {
                @Override
                public Object invoke(Object result) {
                    this.onLoaded((Boolean) result);
                    return kotlin.Unit.INSTANCE;
                }

                public final void onLoaded(boolean isSuccess) {
                    WithdrawPresenter.this.getView().closeLoading();
                    WithdrawPresenter.this.getView().onDataLoad(isSuccess, WithdrawPresenter.this.getCards());
                }
            });
        } else if (state == SessionManager.INSTANCE.getStateLoading()) {
            this.fetchCards(true, new Function1() {
                @Override
                public Object invoke(Object result) {
                    this.onLoaded((Boolean) result);
                    return kotlin.Unit.INSTANCE;
                }

                public final void onLoaded(boolean isSuccess) {
                    WithdrawPresenter.this.getView().closeLoading();
                    WithdrawPresenter.this.getView().onDataLoad(isSuccess, WithdrawPresenter.this.getCards());
                }
            });
            // A load already under way always gets the dialog, whatever the caller asked for.
            showDialog = true;
        } else {
            // Any other session state skips both the fetch and the dialog.
            showDialog = false;
        }

        if (showDialog) {
            // The dialog is shown after the fetch has been started and can be cancelled by the
            // user.
            LoadingDialogManager.showWithOptions(
                    this.getActivity(), (new LoadingOptions.Builder()).setCancelable(true).build()
            );
        }

    }

    /**
     * The callback gets true only when the refilled list is non-empty; on error the old cards are
     * kept and the callback gets false.
     */
    public final void fetchCards(boolean isRefresh, Function1<? super Boolean, kotlin.Unit> callback) {
        SessionManager.INSTANCE.load(this.getActivity(), isRefresh, new SessionCallback() {
            @Override
            public void onSuccess(Snapshot data) {
                // A snapshot is handed to the view only when present, on success and on error
                // alike.
                if (data != null) {
                    WithdrawPresenter.this.getView().updateCardData(data);
                }

                // Clearing first means groups from an earlier load never survive; if getGroups is
                // empty the list ends empty and the callback gets false.
                WithdrawPresenter.this.getCards().clear();
                WithdrawPresenter.this.getCards().addAll(SessionManager.INSTANCE.getGroups());
                if (!WithdrawPresenter.this.getCards().isEmpty()) {
                    // Visibility flags are set before the callback fires, so onDataLoad sees the
                    // updated items.
                    WithdrawPresenter.refreshCards(WithdrawPresenter.this);
                    callback.invoke(true);
                } else {
                    callback.invoke(false);
                }

            }

            @Override
            public void onError(Snapshot data) {
                if (data != null) {
                    WithdrawPresenter.this.getView().updateCardData(data);
                }

                callback.invoke(false);
            }
        });
    }

    /**
     * Static bridge used by the fetch callback.
     */
    public static final void refreshCards(WithdrawPresenter presenter) {
        presenter.updateCardStates();
    }

    /**
     * Disabled when no card in any group is usable. With a card chosen, it is disabled if that
     * card's disc number is neither positive nor -2. An active card then follows isExplicit. An
     * inactive card is enabled only when the countdown's remaining value reaches its energy. With
     * no card chosen the view is not called. Example: remaining 30 and energy 50 gives disabled.
     */
    public final void updateWithdrawButton() {
        if (!this.hasWithdrawableCard()) {
            this.getView().onWithdrawBtnChange(false);
        } else {
            StatusItem current = this.card;
            if (current != null) {
                // Example: disc number 3 or -2 passes on; 0 or -1 disables.
                if (current.state.getDiscNumber() <= 0 && current.state.getDiscNumber() != -2) {
                    this.getView().onWithdrawBtnChange(false);
                } else {
                    if (current.isActive()) {
                        this.getView().onWithdrawBtnChange(current.state.isExplicit());
                    } else {
                        if (CountdownState.INSTANCE.getRemaining() >= current.state.getEnergy()) {
                            this.getView().onWithdrawBtnChange(true);
                        } else {
                            this.getView().onWithdrawBtnChange(false);
                        }
                    }

                }
            }
        }
    }

    public final void updateCardStates() {
        Iterator groupIterator = this.cards.iterator();

        // The outer loop makes one pass only; the return is reached as soon as the groups are used
        // up.
        while (true) {
            while (groupIterator.hasNext()) {
                Iterator itemIterator = ((Article) groupIterator.next()).getTags().iterator();

                // Only the first item of each group is updated.
                if (itemIterator.hasNext()) {
                    StatusItem ward = (StatusItem) itemIterator.next();
                    // Same usability rule as hasWithdrawableCard: a positive disc number, or
                    // exactly -2.
                    ward.visible = ward.state.getDiscNumber() > 0 || ward.state.getDiscNumber() == -2;
                }
            }

            return;
        }
    }

    /**
     * Unlike updateCardStates, this checks every item in every group and does not stop at the
     * first match; an empty cards list gives false.
     */
    public final boolean hasWithdrawableCard() {
        boolean result = false;
        Iterator groupIterator = this.cards.iterator();

        while (groupIterator.hasNext()) {
            Iterator itemIterator = ((Article) groupIterator.next()).getTags().iterator();

            while (itemIterator.hasNext()) {
                StatusItem ward = (StatusItem) itemIterator.next();
                if (ward.state.getDiscNumber() > 0 || ward.state.getDiscNumber() == -2) {
                    result = true;
                }
            }
        }

        return result;
    }

    public final void showCountryPicker() {
        // The sheet's selection passes the code and display name on to onCountrySelected.
        new BottomSheetDialog(this.getActivity(),
                (code, name) -> WithdrawPresenter.onCountrySelected(this, code, name)).show();
    }

    /**
     * Logs the choice, shows loading and posts the code. On a response it clears SessionManager
     * prices, sends the view the first catalog credit whose name matches the code, then reloads
     * with a forced refresh and refreshes the adapter.
     */
    public static final void onCountrySelected(WithdrawPresenter presenter, String countryCode, String countryName) {
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode("", ""));
        HashMap<String, Object> eventParams = new HashMap();
        eventParams.put(StringDecoder.decode("", ""),
                Intrinsics.stringPlus("", CountdownState.INSTANCE.getCount()));
        String nameKey = StringDecoder.decode("", "");
        // A null name throws here, before anything is logged or sent.
        Intrinsics.checkNotNullExpressionValue(countryName, StringDecoder.decode("", ""));
        eventParams.put(nameKey, countryName);
        ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), eventParams);
        presenter.getView().showLoading();
        Payload payload = new Payload();
        payload.setContent(countryCode);
        ApiClient.INSTANCE.sendString(presenter.getActivity(), payload.toJson(), new ResultListener() {
            @Override
            public void handleResponse(Object response) {
                handleResponse((RequestState<String>) response);
            }

            public void handleResponse(RequestState<String> result) {
                // Prices are cleared before the catalog is read and the data reloaded.
                SessionManager.INSTANCE.getPrices().clear();
                ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
                Catalog data = SessionLoader.getSession();
                Intrinsics.checkNotNullExpressionValue(data, StringDecoder.decode("", ""));
                Iterator iterator = ((Catalog) data).getCredits().iterator();

                while (iterator.hasNext()) {
                    Catalog.Credit credit = (Catalog.Credit) iterator.next();
                    // Null credits are skipped, the match ignores case, and the break keeps only
                    // the first match; with no match the view gets nothing, but the reload below
                    // still runs.
                    if (credit != null && StringsKt.equals(credit.getName(), countryCode, true)) {
                        presenter.getView().onCountryDataReload(credit);
                        break;
                    }
                }

                // The forced refresh shows the loading dialog when the session is ready or
                // loading.
                presenter.loadData(true);
                ClientConfig.requireInstance().getAdapter().refreshAll();
            }

            @Override
            public void onError(Exception e) {
                ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
                WithdrawView view = presenter.getView();
                String message = SecureStrings.decryptResource(presenter.getActivity(), R.string.error_message);
                Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));
                view.showFailMsg(message);
                LoadingDialogManager.dismissDialog();
            }

            @Override
            public void onCallStart(Call call, boolean flag) {
                // The call lifecycle hooks just use the shared defaults.
                ResultListenerDefaults.onCallStart(this, call, flag);
            }

            @Override
            public void onCallFinish(Call call, boolean flag) {
                ResultListenerDefaults.onCallFinish(this, call, flag);
            }

            @Override
            public void onCallResponse(Call call, Object body, boolean flag) {
                ResultListenerDefaults.onCallResponse(this, call, body, flag);
            }
        });
    }

    /**
     * Handles the result of submitPairRaw. The loading dialog is dismissed first; null tokens show
     * the default failure message, and otherwise an event is logged and the withdraw begins.
     */
    public static final void onCardSelected(WithdrawPresenter presenter, Measurement workTokens) {
        Intrinsics.checkNotNullParameter(presenter, StringDecoder.decode("", ""));
        LoadingDialogManager.dismissDialog();
        if (workTokens == null) {
            WithdrawView.ViewDefaults.showFailMsg(presenter.getView(), null, 1, null);
        } else {
            StatusItem selected = presenter.getCard();
            // The event name is the card's file url followed by a suffix; with no card or state
            // the url part is null.
            ClientConfig.requireInstance().getEventTracker().trackEvent(Intrinsics.stringPlus((selected != null && selected.state != null ? selected.state.getFileUrl() : null), StringDecoder.decode("", "")), null);
            presenter.startWithdraw(workTokens);
        }
    }

    /**
     * Needs a chosen card with a non-null state, or checkNotNull throws; tokens may be null, which
     * is what checkRefreshWindow passes for an inactive card. The Token is built from countryKey
     * through SessionManager lookups, and the last flag is the opposite of whether tracking is
     * enabled.
     */
    public final void startWithdraw(Measurement tokens) {
        AppCompatActivity activity = this.getActivity();
        Track cardState = this.card != null ? this.card.state : null;
        Intrinsics.checkNotNull(cardState);
        OrderConfirmActivity.Companion.start(
                activity, cardState, tokens,
                new Token(
                        this.countryKey, SessionManager.INSTANCE.getIdByName(this.countryKey),
                        SessionManager.INSTANCE.getTitleByName(this.countryKey),
                        SessionManager.INSTANCE.getCodeByName(this.countryKey)
                ), true ^ Flags.INSTANCE.isTrackingEnabled(), new OrderConfirmActivity.OnDismissListener() {
                    @Override
                    public void onSuccess() {
                        // A pinned card logs one event and refreshes the adapter with both flags
                        // true; any other card logs an event named with its energy and refreshes
                        // with the second flag false.
                        if (WithdrawPresenter.this.card != null && WithdrawPresenter.this.card.isPinned()) {
                            ClientConfig.requireInstance().getEventTracker().trackEvent(StringDecoder.decode("", ""), null);
                            if (ClientConfig.requireInstance().getAdapter() != null) {
                                ClientConfig.requireInstance().getAdapter().refresh(true, true);
                            }
                        } else {
                            EventTracker tracker = ClientConfig.requireInstance().getEventTracker();
                            String eventName = StringDecoder.decode("", "");
                            Integer energy;
                            if (WithdrawPresenter.this.card == null) {
                                energy = null;
                            } else {
                                Track state = WithdrawPresenter.this.card.state;
                                if (state == null) {
                                    energy = null;
                                } else {
                                    // Energy is cast to int before being appended to the event
                                    // name; it stays null when there is no card or state.
                                    energy = (int) state.getEnergy();
                                }
                            }

                            tracker.trackEvent(Intrinsics.stringPlus(eventName, energy), null);
                            if (ClientConfig.requireInstance().getAdapter() != null) {
                                ClientConfig.requireInstance().getAdapter().refresh(true, false);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                        // After confirmation closes, the data reloads without a forced refresh, so
                        // the dialog appears only if the session is mid-load.
                        WithdrawPresenter.this.loadData(false);
                    }
                }
        );
    }

    public final void checkRefreshWindow(boolean isSubPage) {
        // Returns at once when there is no card or no state, so the steps below can rely on both.
        if ((this.card == null ? null : this.card.state) == null) {
            return;
        }
        if (this.card != null && this.card.state != null) {
            StringDecoder.decode("", "");
            String prefix = StringDecoder.decode("", "");
            String fileUrl = this.card != null ? this.card.state.getFileUrl() : null;
            Intrinsics.stringPlus(prefix, fileUrl);
            if (StringsKt.equals(this.card != null ? this.card.state.getFileUrl() : null, StringDecoder.decode("", ""), true)) {
                // The reminder block below runs only for a card whose file url matches a stored
                // key ignoring case, while the stored mode is 2 and the shown flag is still false.
                Integer selMode = Prefs.getInt(StringDecoder.decode("", ""), 0);
                Boolean shown = Prefs.getBoolean(StringDecoder.decode("", ""), false);
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                if (selMode != null && selMode.intValue() == 2 && !shown) {
                    Long lastTime = Prefs.getLong(StringDecoder.decode("", ""), 0L);
                    // Both times count from boot. Example: stored 1,000,000 and now 5,000,000 give
                    // 4,000,000 ms elapsed, which is under the limit, so the event fires; if now
                    // is not greater than the stored time, nothing is logged.
                    long timeNow = SystemClock.elapsedRealtime();
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    Intrinsics.checkNotNullExpressionValue(lastTime, StringDecoder.decode("", ""));
                    if (timeNow > lastTime.longValue()) {
                        long elapsed = timeNow - lastTime.longValue();
                        // within 6 hours
                        if (elapsed <= 21600000L) {
                            ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null);
                        }
                    }

                    // The flag is stored whether or not the event fired, so the block runs once
                    // per stored flag.
                    Prefs.putBoolean(StringDecoder.decode("", ""), true);
                }
            }
        }

        // An active card first fetches tokens through submitPairRaw, with its track id and
        // playback step, and continues in onCardSelected; any other card opens confirmation right
        // away with null tokens.
        if (this.card != null && this.card.isActive()) {
            if (this.card != null) {
                Track state = this.card.state;
                if (state != null) {
                    Track card = state;
                    this.getView().showLoading();
                    ApiClient.INSTANCE.submitPairRaw(
                            this.getActivity(), card.getTrackId(), card.getPlaybackStep(),
                            workTokens -> WithdrawPresenter.onCardSelected(this, workTokens));
                }
            }
        } else {
            this.startWithdraw(null);
        }

        boolean isSelected = false;
        if (this.card != null) {
            isSelected = this.card.selected;
        }

        // For a selected card, loading is closed and progress is reported with its track id; a
        // missing id makes checkNotNull throw.
        if (isSelected) {
            this.getView().closeLoading();
            Tracker tracker = new Tracker();
            Integer trackId;
            if (this.card == null) {
                trackId = null;
            } else {
                Track state = this.card.state;
                if (state == null) {
                    trackId = null;
                } else {
                    trackId = state.getTrackId();
                }
            }

            Intrinsics.checkNotNull(trackId);
            tracker.onProgress(trackId);
        }

    }
}
