package app.deeplink;

import java.util.Locale;

import org.json.JSONObject;

import app.util.Prefs;

import kK2Kkk2K.k222KKk_2;

import strings.StringDecoder;

public final class JsonCacheStore {

    public static final JsonCacheStore INSTANCE = new JsonCacheStore();

    public final void put(String rawJson, String accountId) {
        k222KKk_2.KkkK2kk(rawJson, StringDecoder.decode("", ""));
        k222KKk_2.KkkK2kk(accountId, StringDecoder.decode("", ""));
        String cacheKey = accountId.toLowerCase(Locale.ROOT);
        k222KKk_2.KkkK2kK(cacheKey, StringDecoder.decode("", ""));
        if (k222KKk_2.KkkK2Kk(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
        String key = cacheKey + StringDecoder.decode("", "");
        Prefs.put(key, rawJson);
    }

    public final String getString(String account, String key) {
        k222KKk_2.KkkK2kk(account, StringDecoder.decode("", ""));
        k222KKk_2.KkkK2kk(key, StringDecoder.decode("", ""));
        String cacheKey = account.toLowerCase(Locale.ROOT);
        k222KKk_2.KkkK2kK(cacheKey, StringDecoder.decode("", ""));
        if (k222KKk_2.KkkK2Kk(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
        String storageKey = cacheKey + StringDecoder.decode("", "");
        String json = Prefs.getString(storageKey);
        if (json == null || json.length() == 0) return null;
        try {
            return new JSONObject(json).optString(key);
        } catch (Exception e) {
            return null;
        }
    }

    public final JSONObject getJson(String account) {
        k222KKk_2.KkkK2kk(account, StringDecoder.decode("", ""));
        String cacheKey = account.toLowerCase(Locale.ROOT);
        k222KKk_2.KkkK2kK(cacheKey, StringDecoder.decode("", ""));
        if (k222KKk_2.KkkK2Kk(cacheKey, StringDecoder.decode("", ""))) cacheKey = StringDecoder.decode("", "");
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
