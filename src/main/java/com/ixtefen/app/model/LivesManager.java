/*
 * Tracks a stored attempt counter and a countdown to the next start of day, keeping its state in
 * static fields and in Prefs. load sets the countdown, posts the LivesTimerTick task and fills
 * items from the stored JSON history; when nothing loads, it seeds seven entries from readConfig.
 * onConsume stores the current date as a token, which isLocked then uses to refuse more calls with
 * that same date. onConsume also advances the counter, and on reaching 6 it writes a lock date.
 * When the countdown ends, finishRefill writes a date and the value 3 once per date value,
 * notifies the Listener and runs onReady.
 */
package com.ixtefen.app.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.base.JsonModelParser;

import app.json.Response2;
import app.json.Section;

import app.client.OfferWallManager;

import app.async.TaskDispatcher;
import app.async.TimeFormatter;

import app.util.Prefs;
import app.util.ThrowableReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import strings.StringDecoder;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LivesManager {

    // ===== Countdown Ticker =====
    public static long secondsLeft = 0;

    // ===== Preparing History =====
    public static List<Response2> items = new ArrayList<>();
    /**
     * Prefs key for the JSON array of serialized Response2 items; seedItems writes it and load
     * reads it.
     */
    public static final String historyKey = StringDecoder.decode("", "");

    // ===== Retaining Date =====
    public static final String dateKey = StringDecoder.decode("", "");

    /**
     * Prefs key that finishRefill sets to 3.
     */
    public static final String livesKey = StringDecoder.decode("", "");

    /**
     * Prefs key for the date string that each accepted onConsume stores; isLocked compares it with
     * the current date.
     */
    public static final String tokenKey = StringDecoder.decode("", "");

    // ===== Target Attempts =====
    public static final String attemptsKey = StringDecoder.decode("", "");

    // ===== Calendar Date List =====
    public static final String listKey = StringDecoder.decode("", "");

    /**
     * onConsume writes the current date under this key when the counter reaches 6, and
     * getLivesLeft returns 6 while that stored date equals the current one.
     */
    public static final String lockDateKey;
    public static final LivesManager INSTANCE;

    static {
        StringDecoder.decode("", "");
        lockDateKey = StringDecoder.decode("", "");
        INSTANCE = new LivesManager();
    }

    /**
     * Callback that LivesTimerTick passes to finishRefill when the countdown ends; by default it
     * is the no-op DailyResetAction.
     */
    public static Function0<Unit> onReady = DailyResetAction.INSTANCE;
    /**
     * Receives each formatted countdown string from LivesTimerTick; by default it is LivesLogSink,
     * which drops it.
     */
    public static Function1<? super String, Unit> logger = LivesLogSink.INSTANCE;
    public static LivesManager.Listener listener;
    /**
     * Chooses which callback setListener fires when a listener is registered.
     */
    public static boolean wasVisible;

    /**
     * Replaces the single shared listener and fires one callback on it at once: onConsume if
     * wasVisible is set, onUpdate otherwise.
     */
    public final void setListener(LivesManager.Listener l) {
        Intrinsics.checkNotNullParameter(l, StringDecoder.decode("", ""));
        LivesManager.listener = l;
        if (wasVisible) {
            if (listener != null)
                listener.onConsume();
        } else {
            if (listener != null)
                listener.onUpdate();
        }
    }


    public final void onConsume() {
        // Returns with no change while the stored token equals the current date, so repeated calls
        // with the same date count only once.
        if (isLocked()) return;
        // ===== Calculating The Remaining Time To The New Day =====
        computeSecondsUntilReset();

        // This one formatted date serves as the token, the lock date and the recordDate entry.
        String date = TimeFormatter.formatDate(StringDecoder.decode("", ""), true);
        Prefs.put(tokenKey, date);
        LivesManager.Listener listener = LivesManager.listener;
        if (listener != null) listener.onConsume();

        // ===== Deducting An Attempt =====
        int numAttempts = Prefs.getInt(attemptsKey, -1);
        // With no stored count the default -1 becomes 0, so the first accepted call stores 0. For
        // example, a stored 5 becomes 6 here and triggers the lock.
        numAttempts += 1;
        if (numAttempts >= 6) {
            // ===== Locking Future Attempts =====
            Prefs.put(lockDateKey, date);
            // The counter goes back to -1, so the next accepted call after the lock stores 0
            // again.
            numAttempts = -1;
        }
        Prefs.put(attemptsKey, numAttempts);
        recordDate();
    }

    /**
     * Splits seconds into hours, minutes and seconds. For example, 3725 gives 1, 2 and 5, and
     * 90000 gives 25, 0 and 0, because hours are not wrapped at 24.
     */
    public final String formatCountdown(long seconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        StringCompanionObject instance = StringCompanionObject.INSTANCE;
        String format = String.format(StringDecoder.decode("", ""), Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode("", ""));
        return format;
    }

    public final List<Response2> getItems() {
        return LivesManager.items;
    }

    public final Function0<Unit> getOnReady() {
        return LivesManager.onReady;
    }

    /**
     * Returns 6 while the lock date equals the current date or the stored count is above 6;
     * otherwise it returns the stored count, which is -1 when none is stored.
     */
    public final int getLivesLeft() {
        String date = TimeFormatter.formatDate(StringDecoder.decode("", ""), true);
        Integer numAttempts = Prefs.getInt(attemptsKey, -1);
        if (Intrinsics.areEqual(Prefs.getString(lockDateKey, ""), date)) {
            return 6;
        }

        // Throws if Prefs returned null, before the comparison below unboxes the value.
        Intrinsics.checkNotNullExpressionValue(numAttempts, StringDecoder.decode("", ""));
        if (numAttempts.intValue() > 6) {
            return 6;
        }

        return numAttempts;
    }


    public final long getSecondsLeft() {
        return LivesManager.secondsLeft;
    }

    @SuppressWarnings("unchecked")
    public final Function1<String, Unit> getLogger() {
        return (Function1<String, Unit>) LivesManager.logger;
    }

    /**
     * Sets secondsLeft first, so the ticker posted next counts down from a fresh value. It then
     * appends the stored history to items without clearing them, so each further call adds the
     * stored entries again.
     */
    public final void load(Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
            computeSecondsUntilReset();
            startTicker();

            // ===== List Of The Preparing History =====
            String historyJson = Prefs.getString(historyKey, StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Malformed history throws JSONException here, which the catch below rethrows.
            JSONArray array = new JSONArray(historyJson);
            int length = array.length();
            if (length > 0) {
                int i = 0;
                // Visits indices 0 to length-1; entries the parser maps to null are skipped.
                do {
                    int next = i + 1;
                    JsonModelParser parser = JsonModelParser.INSTANCE;
                    String itemJson = array.getString(i);
                    Intrinsics.checkNotNullExpressionValue(itemJson, StringDecoder.decode("", ""));
                    Response2 response = (Response2) parser.fromJson(itemJson, Response2.class);
                    if (response != null)
                        LivesManager.INSTANCE.getItems().add(response);
                    if (next >= length) break;
                    i = next;
                } while (true);
            }
            // Seeding also happens when history existed but every entry parsed to null.
            if (LivesManager.items.size() <= 0)
                seedItems(context);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked exceptions included, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when readConfig returns null. Otherwise it replaces items with entries whose
     * ids run 1 to 7, each taking the config group at position id-1 and a zero score, then stores
     * them as the history JSON.
     */
    public final void seedItems(Context context) throws JSONException {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Section config = readConfig(context);
        if (config != null) {
            LivesManager.items = new ArrayList<>();
            int index = 1;
            do {
                int next = index + 1;
                Response2 item = new Response2();
                item.setId(String.valueOf(index));
                item.setGroup(config.getGroups().get(index - 1));
                item.setScore(0.0d);
                LivesManager.items.add(item);
                // The loop ends after index 7, so exactly seven items are built, which needs at
                // least seven groups in the config.
                if (next > 7) break;
                index = next;
            } while (true);
            JSONArray array = new JSONArray();
            for (Response2 response : LivesManager.items) {
                // Each item's toJson text is parsed into a JSONObject; load later reads each
                // element with getString, which yields the object's JSON text.
                JSONObject object = new JSONObject(response.toJson());
                array.put(object);
            }
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            array.toString();
            Prefs.put(historyKey, array.toString());
        }
    }

    /**
     * Measures from the time OfferWallManager reports to the start of the next day in the default
     * time zone, dropping any fraction of a second. For example, 23:59:29.500 gives 30.
     */
    public final void computeSecondsUntilReset() {
        DateTime dateTime = new DateTime(OfferWallManager.instance.getCurrentTimeMillis());
        DateTime withTimeAtStartOfDay = dateTime.withTimeAtStartOfDay();
        LivesManager.secondsLeft = new Duration(dateTime, withTimeAtStartOfDay.plusDays(1)).getStandardSeconds();
    }

    /**
     * True only when a token is stored and equals the current formatted date; an empty token never
     * locks.
     */
    public final boolean isLocked() {
        String date = TimeFormatter.formatDate(StringDecoder.decode("", ""), true);
        String stored = Prefs.getString(LivesManager.tokenKey, "");
        Intrinsics.checkNotNullExpressionValue(stored, StringDecoder.decode("", ""));
        if (stored.length() == 0) {
            return false;
        }
        return Intrinsics.areEqual(date, stored);
    }

    /**
     * Wraps this manager, the error reporter and LivesTimerTick in a cancelable task and posts it
     * with a 1000 ms argument; LivesTimerTick cancels the task when the count reaches zero.
     */
    public final void startTicker() {
        LivesTimerTick tick = LivesTimerTick.INSTANCE;
        ThrowableReporter reporter = ThrowableReporter.instance;

        TaskDispatcher.Task2 taskTick = new TaskDispatcher.Task2<LivesManager>(this, reporter, tick);
        TaskDispatcher.instance.postCancelable(1000L, 2023328, taskTick);
    }

    /**
     * Parses the decoded JSON into a Section. Any exception is printed and null is returned, and
     * seedItems then does nothing.
     */
    public final Section readConfig(Context context) {
        Section config = null;
        try {
            String json = StringDecoder.decode("", "");

            config = JsonModelParser.INSTANCE.fromJson(json, Section.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return config;
    }

    /**
     * When dateKey already holds the current date, it returns without notifying the listener or
     * invoking the callback. Otherwise it stores the date and 3, calls the listener's onUpdate,
     * and then invokes the callback.
     */
    public final void finishRefill(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        String date = TimeFormatter.formatDate(StringDecoder.decode("", ""), true);
        String stored = Prefs.getString(LivesManager.dateKey, "");
        if (Intrinsics.areEqual(date, stored)) return;

        Prefs.put(LivesManager.dateKey, date);
        Prefs.put(LivesManager.livesKey, 3);
        LivesManager.Listener listener = LivesManager.listener;
        if (listener != null) listener.onUpdate();
        callback.invoke();
    }

    public final void setLogger(Function1<? super String, Unit> receiver) {
        Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode("", ""));
        LivesManager.logger = receiver;
    }

    public final void setSecondsLeft(long j) {
        LivesManager.secondsLeft = j;
    }

    /**
     * Appends the current date only when it is absent, so each date value appears once; Prefs is
     * written only when the list grows.
     */
    public final void recordDate() {
        List historyDates = Prefs.getList(listKey, String.class);
        String date = TimeFormatter.formatDate(StringDecoder.decode("", ""), true);
        Intrinsics.checkNotNullExpressionValue(historyDates, StringDecoder.decode("", ""));
        boolean contained = false;
        // An empty list skips the scan and always receives the date.
        boolean empty = historyDates instanceof Collection && historyDates.isEmpty();
        if (!empty) {
            for (Object element : historyDates) {
                String it = (String) element;
                if (Intrinsics.areEqual(it, date)) {
                    contained = true;
                    break;
                }
            }
        }
        if (!contained) {
            historyDates.add(date);
            Prefs.putList(listKey, historyDates);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable escape without a throws clause; the declared
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * finishRefill calls onUpdate after a refill, onConsume calls onConsume after an accepted
     * call, and setListener calls one of the two at registration.
     */
    public interface Listener {
        void onUpdate();

        void onConsume();

    }
}
