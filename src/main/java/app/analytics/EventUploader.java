/*
 * Queues analytics events in a local SQLite table and uploads them in batches from one background
 * handler thread. recordEvent posts saveEvent to that thread, which stores the event name,
 * timestamp and JSON-encoded parameters plus the session id, then schedules an upload one second
 * later. upload reads queued rows, attaches interaction counts parsed from two stored preference
 * JSON values to every event, and posts the batch. On success it deletes exactly the rows it sent
 * and schedules another pass; on error it retries after thirty seconds. lastUploadTime is the
 * shared guard that stops a second upload from starting while one is in flight.
 */
package app.analytics;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.billing.util.TextCollation;
import app.tracking.api.TrackingSink;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The app's event log: events are queued in SQLite and uploaded; as a TrackingSink it logs the ad events. */
public class EventUploader implements TrackingSink {
    /**
     * Kept as one shared instance so scheduleUpload can remove a pending flush with
     * removeCallbacks; a new method reference would not match the one already posted.
     */
    public static final Runnable flushRunnable = EventUploader::upload;
    /**
     * Posted by onError; it goes through scheduleUpload rather than calling upload directly, so
     * retries also obey the initStarted check and the one-second debounce.
     */
    public static final Runnable retryRunnable = EventUploader::scheduleUpload;

    /**
     * Created lazily by getHandler; saves, flushes and retries all run on its looper, and batch
     * requests are handed it as well.
     */
    public static Handler handler;
    /**
     * Zero means no upload in flight; it is set to the current time just before postAsync and
     * reset to zero in both request callbacks.
     */
    public static long lastUploadTime = 0;

    public static void upload() {
        if (AnalyticsManager.appConfig.isDebug())
            Log.e(TextCollation.compare("", ""), TextCollation.compare("", ""));
        // 上一次上传在15秒内且尚未结束时跳过
        if (lastUploadTime > 0 && Math.abs(System.currentTimeMillis() - lastUploadTime) < 15 * 1000) {
            if (AnalyticsManager.appConfig.isDebug())
                Log.e(TextCollation.compare("", ""),
                        TextCollation.compare("", ""));
            // Returning here leaves queued rows for a later pass. For example, lastUploadTime
            // 100000 and now 108000 give a gap of 8000 ms, under 15000, so nothing is sent;
            // Math.abs makes a clock moved backwards count as recent too.
            return;
        }
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(AnalyticsManager.appContext);
        // This list decides what onSuccess deletes, so rows saved after this read stay queued for
        // the next pass.
        List<CacheRecord> records = new ArrayList<>();
        SQLiteDatabase database = databaseHelper.getDatabase();
        if (database != null) {
            try {
                // Reads all columns of the queue table; the eighth argument of this query overload
                // is the LIMIT clause, so one pass may send only part of the queue and the rest
                // follows in the pass scheduled after success.
                Cursor cursor = database.query(TextCollation.compare("", ""), null, null, null, null, null, null,
                        TextCollation.compare("", ""));
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                // Columns are looked up by name on every row.
                                long id = cursor.getLong(cursor.getColumnIndex(TextCollation.compare("", "")));
                                String eventName = cursor.getString(cursor.getColumnIndex(TextCollation.compare("", "")));
                                long timestamp =
                                        cursor.getLong(cursor.getColumnIndex(TextCollation.compare("", "")));
                                String json = cursor.getString(cursor.getColumnIndex(TextCollation.compare("", "")));
                                CacheRecord record;
                                // A row without stored JSON becomes a record with null params, and
                                // its event map then leaves out the parameter entry.
                                if (TextUtils.isEmpty(json)) {
                                    record = new CacheRecord(id, eventName, timestamp, null);
                                } else {
                                    // Malformed JSON throws here, the inner catch closes the
                                    // cursor and rethrows, and the outer catch swallows it, so
                                    // records keeps only the rows read before that one.
                                    JSONObject object = new JSONObject(json);
                                    Map<String, Object> params = new HashMap<>();
                                    for (Iterator<String> iterator = object.keys(); iterator.hasNext(); ) {
                                        String key = iterator.next();
                                        // opt keeps nested values as JSONObject or JSONArray
                                        // instances instead of turning them into maps.
                                        params.put(key, object.opt(key));
                                    }
                                    record = new CacheRecord(id, eventName, timestamp, params);
                                }
                                records.add(record);
                            } while (cursor.moveToNext());
                        }
                    } catch (Throwable throwable) {
                        // Closes the cursor before rethrowing and attaches any close failure as
                        // suppressed, the same shape try-with-resources gives.
                        try {
                            cursor.close();
                        } catch (Throwable throwable1) {
                            throwable.addSuppressed(throwable1);
                        }
                        throw throwable;
                    }
                }
                // Close on the normal path; the exceptional path already closed it above.
                if (cursor != null) cursor.close();
            } catch (Exception ignored) {
            }
        }
        // Also reached when the database is unavailable or the read failed before the first row.
        if (records.isEmpty()) {
            if (AnalyticsManager.appConfig.isDebug())
                Log.e(TextCollation.compare("", ""),
                        TextCollation.compare("", ""));
            return;
        }
        // The preference values are read again for every record, so events in one batch carry the
        // interaction data as it stands at that moment.
        JSONArray array =
                new JSONArray(records.stream().map(record -> {
                    // 转换成json并计算总体互动数量

                    Map<String, Object> event = new HashMap<>();
                    event.put(TextCollation.compare("", ""), record.eventName);
                    event.put(TextCollation.compare("", ""), record.timestamp);
                    if (record.params != null) {
                        event.put(TextCollation.compare("", ""), record.params);
                    }
                    // Expected to be a JSON object of groups, each mapping keys to integer counts.
                    String uiJson = AppPrefs.store.preferences.getString(TextCollation.compare("", ""), null);
                    Map<String, Object> ui = null;
                    if (!TextUtils.isEmpty(uiJson)) {
                        try {
                            JSONObject groups = new JSONObject(uiJson);
                            Map<String, Object> parsed = new HashMap<>();
                            Iterator<String> groupKeys = groups.keys();
                            while (groupKeys.hasNext()) {
                                String group = groupKeys.next();
                                Map<String, Object> counts = new HashMap<>();
                                // A group whose value is not an object becomes an empty counts
                                // map, and optInt turns non-numeric counts into 0.
                                JSONObject groupObject = groups.optJSONObject(group);
                                if (groupObject != null) {
                                    Iterator<String> keys = groupObject.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        counts.put(key, groupObject.optInt(key));
                                    }
                                }
                                parsed.put(group, counts);
                            }
                            ui = parsed;
                        } catch (JSONException e) {
                            // On parse failure ui stays null, so this event has neither the
                            // section nor its total.
                            e.printStackTrace();
                        }
                    }
                    if (ui != null) {
                        event.put(TextCollation.compare("", ""), ui);
                        // Sum of every count in every group; for example {a:{x:2,y:3},b:{z:1}}
                        // gives 6.
                        int clickCount = 0;
                        for (Map.Entry<String, Object> item : ui.entrySet()) {
                            // The cast holds because parsed only receives counts maps, and each
                            // count was stored as an Integer from optInt.
                            for (Map.Entry<String, Object> entry : ((Map<String, Object>) item.getValue()).entrySet()) {
                                clickCount += (int) entry.getValue();
                            }
                        }
                        event.put(TextCollation.compare("", ""), clickCount);
                    }

                    // Second preference value, parsed and summed the same way and written under
                    // its own pair of keys.
                    String mainJson = AppPrefs.store.preferences.getString(TextCollation.compare("", ""), null);
                    Map<String, Object> main = null;
                    if (!TextUtils.isEmpty(mainJson)) {
                        try {
                            JSONObject groups = new JSONObject(mainJson);
                            Map<String, Object> parsed = new HashMap<>();
                            Iterator<String> groupKeys = groups.keys();
                            while (groupKeys.hasNext()) {
                                String group = groupKeys.next();
                                Map<String, Object> counts = new HashMap<>();
                                JSONObject groupObject = groups.optJSONObject(group);
                                if (groupObject != null) {
                                    Iterator<String> keys = groupObject.keys();
                                    while (keys.hasNext()) {
                                        String key = keys.next();
                                        counts.put(key, groupObject.optInt(key));
                                    }
                                }
                                parsed.put(group, counts);
                            }
                            main = parsed;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (main != null) {
                        event.put(TextCollation.compare("", ""), main);
                        int clickCount = 0;
                        for (Map.Entry<String, Object> item : main.entrySet()) {
                            for (Map.Entry<String, Object> entry : ((Map<String, Object>) item.getValue()).entrySet()) {
                                clickCount += (int) entry.getValue();
                            }
                        }
                        event.put(TextCollation.compare("", ""), clickCount);
                    }
                    return event;
                }).collect(Collectors.toList()));
        // An empty or missing channel is replaced by a fixed default before the suffix is appended
        // and passed to DeviceQuery.buildQuery.
        String channel = AnalyticsManager.appConfig != null ? AnalyticsManager.appConfig.getChannel() : "";
        JsonRequest request = new JsonRequest(DeviceQuery.buildQuery(AnalyticsManager.appContext,
                (TextUtils.isEmpty(channel) ? TextCollation.compare("", "") : channel) + TextCollation.compare("", "")),
                array,
                new JsonRequest.Callback() {
                    @Override
                    public void onSuccess(JSONObject response) {
                        DatabaseHelper databaseHelper =
                                DatabaseHelper.getInstance(
                                        AnalyticsManager.appContext);
                        // Deletes take the same databaseHelper lock as saveEvent, so an insert
                        // cannot interleave with this transaction.
                        synchronized (databaseHelper) {
                            SQLiteDatabase database = databaseHelper.getDatabase();
                            if (database != null) {
                                try {
                                    database.beginTransaction();
                                    // Only the ids read in this pass are deleted, each by a where
                                    // clause with one bound argument; an id already gone deletes
                                    // nothing.
                                    for (CacheRecord record : records) {
                                        database.delete(TextCollation.compare("",
                                                        ""),
                                                TextCollation.compare("", ""),
                                                new String[]{String.valueOf(record.id)});
                                    }
                                    // Without this, endTransaction rolls back every delete and the
                                    // same rows are uploaded again.
                                    database.setTransactionSuccessful();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    try {
                                        database.endTransaction();
                                        databaseHelper.close();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                        // Clearing the guard before scheduleUpload lets the next pass start after
                        // the one-second delay and send rows held back by the limit or added
                        // meanwhile.
                        lastUploadTime = 0;
                        if (AnalyticsManager.appConfig.isDebug())
                            Log.i(TextCollation.compare("", ""),
                                    TextCollation.compare("", ""));
                        scheduleUpload();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The guard is cleared at once, but the next attempt waits thirty seconds
                        // through retryRunnable.
                        lastUploadTime = 0;
                        if (AnalyticsManager.appConfig.isDebug())
                            Log.i(TextCollation.compare("", ""), TextCollation.compare("", ""));
                        getHandler().postDelayed(retryRunnable, 30 * 1000);
                    }
                });
        // Hands the request the background handler.
        request.handler = getHandler();
        // Set before postAsync, so a callback that arrives quickly resets it after this assignment
        // and not before.
        lastUploadTime = System.currentTimeMillis();
        request.postAsync();
    }

    /**
     * Inserts one queued row inside a transaction under the databaseHelper lock. When no database
     * is available or the insert throws, the event is sent straight away with sendEvent and never
     * enters the queue.
     */
    public static void saveEvent(String eventName, long ts,
                                 Map<String, Object> params) {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(AnalyticsManager.appContext);
        synchronized (databaseHelper) {
            SQLiteDatabase database = databaseHelper.getDatabase();
            if (database == null) {
                // Here params is still the caller's map without the session id.
                sendEvent(eventName, params, null);
                return;
            }
            try {
                database.beginTransaction();
                ContentValues contentValues = new ContentValues();
                contentValues.put(TextCollation.compare("", ""), eventName);
                // ts is the time given to recordEvent, so the stored time is when the event was
                // recorded, not when it was saved.
                contentValues.put(TextCollation.compare("", ""), ts);
                // A null params becomes a new map so the session id can still be added; a non-null
                // map from the caller is changed in place.
                if (params == null) params = new HashMap<>();
                params.put(TextCollation.compare("", ""),
                        databaseHelper.getSessionId());
                contentValues.put(TextCollation.compare("", ""),
                        new JSONObject(params).toString());
                database.insert(TextCollation.compare("", ""), null,
                        contentValues);
                database.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
                // On this path params may already contain the session id added above.
                sendEvent(eventName, params, null);
            } finally {
                try {
                    database.endTransaction();
                    databaseHelper.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Sends one event at once, outside the SQLite queue and the lastUploadTime guard, stamped with
     * the current time. The callback, when given, receives true on success and false on error.
     */
    public static void sendEvent(@NonNull String eventName, @Nullable Map<String,
            Object> params, @Nullable Callback<Boolean> callback) {
        String channel = AnalyticsManager.appConfig != null ? AnalyticsManager.appConfig.getChannel() : "";
        String query = DeviceQuery.buildQuery(AnalyticsManager.appContext,
                (TextUtils.isEmpty(channel) ? TextCollation.compare("", "") : channel) + TextCollation.compare("", ""));
        if (AnalyticsManager.appConfig.isDebug())
            Log.i(TextCollation.compare("", ""), TextCollation.compare("", "") + query);
        // Wrapped in a one-element list so the body has the same array shape as a batch from
        // upload.
        List<Map<String, Object>> array = new ArrayList<>();
        Map<String, Object> event = new HashMap<>();
        event.put(TextCollation.compare("", ""), eventName);
        event.put(TextCollation.compare("", ""),
                System.currentTimeMillis());
        if (params != null) {
            event.put(TextCollation.compare("", ""), params);
        }
        array.add(event);
        if (AnalyticsManager.appConfig.isDebug())
            Log.i(TextCollation.compare("", ""), TextCollation.compare("", "") + array);
        new JsonRequest(query, new JSONArray(array), new JsonRequest.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (AnalyticsManager.appConfig.isDebug())
                    Log.i(TextCollation.compare("", ""), TextCollation.compare("", "") + response);
                if (callback != null) callback.accept(true);
            }

            @Override
            public void onError(int code, String message) {
                if (AnalyticsManager.appConfig.isDebug())
                    Log.i(TextCollation.compare("", ""),
                            TextCollation.compare("", "") + code + TextCollation.compare("", "") + message);
                if (callback != null) callback.accept(false);
            }
        }).postAsync();
    }

    /**
     * Debounces flushes: removing the pending flushRunnable before posting means a burst of calls
     * yields one upload, one second after the last call. Does nothing until
     * AnalyticsManager.initStarted is set.
     */
    public static void scheduleUpload() {
        if (!AnalyticsManager.initStarted) return;
        getHandler().removeCallbacks(flushRunnable);
        getHandler().postDelayed(flushRunnable, 1000);
    }

    public static void recordEvent(String eventName, long ts,
                                   Map<String, Object> params) {
        // The save is posted before the delayed flush on the same looper, so it runs first and the
        // row is normally in the table when upload reads.
        getHandler().post(() -> saveEvent(eventName, ts, params));
        scheduleUpload();
    }

    @Override
    public void logEvent(String key, Map<String, Object> parameters) {
        // Uses the current time as the event timestamp.
        recordEvent(key, System.currentTimeMillis(), parameters);
    }

    @Override
    public void setAttribute(String key, String category, Object value) {
        // category is paired with key as a property and with the value as text; a null value
        // becomes the string "null".
        Identity.getInstance().setProperty(category, key);
        Identity.getInstance().setValue(category, String.valueOf(value));
    }

    @Override
    public void logJsonEvent(String eventName, JSONObject eventParameters) {
        // Copies top-level keys into a map; nested values stay as JSON types.
        Map<String, Object> params = new HashMap<>();
        for (Iterator<String> keys = eventParameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            params.put(key, eventParameters.opt(key));
        }
        recordEvent(eventName, System.currentTimeMillis(), params);
    }

    public static Handler getHandler() {
        // The first call starts the thread; later calls reuse the same handler.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(TextCollation.compare("", ""));
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
