/*
 * Stores one raw JSON string per account in Prefs and reads it back, either whole or one field at
 * a time. All three methods build the Prefs key the same way: lowercase the account id with
 * Locale.ROOT, replace it with a fixed value when it matches one particular id, then append a
 * fixed suffix. Ids that differ only in case therefore share one entry. Reads return null when
 * nothing is stored or the text fails to parse.
 */
package app.deeplink;

import java.util.Locale;

import org.json.JSONObject;

import app.util.Prefs;

import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class JsonCacheStore {

    public static final JsonCacheStore INSTANCE = new JsonCacheStore();

    public final void put(String rawJson, String accountId) {
        Intrinsics.checkNotNullParameter(rawJson, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(accountId, StringDecoder.decode("", ""));
        // Locale.ROOT keeps the key independent of the device locale. For example, "ID" always
        // becomes "id", even under a Turkish locale where 'I' would lower to a dotless i.
        String cacheKey = accountId.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cacheKey, StringDecoder.decode("", ""));
        // This remapping and the suffix must stay identical in getString and getJson, or reads
        // will miss what put wrote.
        if (Intrinsics.areEqual(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
        String key = cacheKey + StringDecoder.decode("", "");
        // rawJson is stored without parsing, so invalid text is accepted here and only shows up as
        // null on a later read.
        Prefs.put(key, rawJson);
    }

    public final String getString(String account, String key) {
        Intrinsics.checkNotNullParameter(account, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode("", ""));
        String cacheKey = account.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cacheKey, StringDecoder.decode("", ""));
        if (Intrinsics.areEqual(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
        String storageKey = cacheKey + StringDecoder.decode("", "");
        String json = Prefs.getString(storageKey);
        if (json == null || json.length() == 0) return null;
        try {
            // optString returns "" rather than null for an absent key. So "" means the field is
            // missing, while null means no cache or unparseable JSON.
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public final JSONObject getJson(String account) {
        Intrinsics.checkNotNullParameter(account, StringDecoder.decode("", ""));
        String cacheKey = account.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(cacheKey, StringDecoder.decode("", ""));
        if (Intrinsics.areEqual(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
        String key = cacheKey + StringDecoder.decode("", "");
        String json = Prefs.getString(key);
        if (json == null || json.length() == 0) return null;
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }
}
