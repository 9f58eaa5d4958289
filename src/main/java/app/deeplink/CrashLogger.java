/*
 * Keeps one lazily created MMKV instance in a static field and builds a log string from a
 * LogEntry's record: a decoded prefix, the record's tag, a newline, then the record serialized to
 * JSON by the shared Gson.
 */
package app.deeplink;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import app.logging.LogEntry;

import app.init.AppInitializer;

import app.json.GsonProvider;

import app.record.LogRecord;

import strings.StringDecoder;

public final class CrashLogger {
    public static volatile MMKV store;

    public static MMKV getStore() {
        if (store == null) {
            // Double-checked locking on the volatile field ensures only one MMKV instance is
            // created. It locks on AppInitializer.class, so it also contends with any other code
            // synchronized on that class.
            synchronized (AppInitializer.class) {
                if (store == null) store = MMKV.mmkvWithID(StringDecoder.decode("", ""));
            }
        }
        return store;
    }

    public static String buildLogEntry(@NonNull LogEntry<?> log) {
        LogRecord record = log.getRecord();
        return StringDecoder.decode("", "") + record.getTag() + "\n" + GsonProvider.getGson().toJson(record);
    }
}
