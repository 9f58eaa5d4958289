/*
 * Builds and runs one JSON POST to the game server for a LogRecord, tagged with a LifecycleOwner.
 * getResultHolder merges the global params of ClientConfig with the record's fields into the body,
 * resolves the record's tag against the base URL and creates an OkHttp call. request wraps that
 * call in a ResultWrapper and hands it to Callback with the listener. The cache getters expose the
 * chosen CacheMode, the key and the store of ClientConfig.
 */
package net;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import java.util.Map;

import app.client.ClientConfig;
import app.config.CacheStore;
import app.config.RequestHandler;
import app.deeplink.CrashLogger;
import app.logging.LogEntry;
import app.record.LogRecord;
import cache.CacheMode;
import cache.ResultWrapper;
import callback.Callback;
import network.ResultListener;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One call to the game server: a JSON POST to the base URL of ClientConfig plus the record's path, tied to a lifecycle. */
public class ApiRequest implements LogEntry<ApiRequest> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final LifecycleOwner owner;
    private final LogRecord record;
    /**
     * Stays NO_CACHE unless cache is called before request.
     */
    private CacheMode mode = CacheMode.NO_CACHE;

    public ApiRequest(LifecycleOwner owner, LogRecord record) {
        this.owner = owner;
        this.record = record;
    }

    public ApiRequest cache(CacheMode mode) {
        this.mode = mode;
        return this;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    @Override
    public LogRecord getRecord() {
        return record;
    }

    public LogRecord getInfo() {
        return record;
    }

    public ApiRequest getCacheConfig() {
        return this;
    }

    public CacheMode getMode() {
        return mode;
    }

    public String getKey() {
        return CrashLogger.buildLogEntry(this);
    }

    public RequestHandler getHandler() {
        return ClientConfig.requireInstance().getRequestHandler();
    }

    public CacheStore getCacheStore() {
        return ClientConfig.requireInstance().getCacheStore();
    }

    /** A new OkHttp call for this request. */
    public Call getResultHolder() {
        ClientConfig config = ClientConfig.requireInstance();
        JSONObject body = new JSONObject();
        try {
            for (Map.Entry<String, String> param : config.getParams().entrySet()) {
                body.put(param.getKey(), param.getValue());
            }
            // Record fields go in after the global params, so a field with the same name
            // overwrites the param; a global lang of en and a record lang of de send de.
            for (Map.Entry<String, Object> field : record.fields.entrySet()) {
                body.put(field.getKey(), field.getValue());
            }
        } catch (Exception ignored) {
        }
        // resolve follows URL reference rules: with a base path of /api/, a tag of v1/login gives
        // /api/v1/login, but with /api it gives /v1/login, and a tag with a leading slash replaces
        // the whole path.
        HttpUrl url = HttpUrl.get(config.getUrlConfig().getBaseUrl()).resolve(record.getTag());
        Request.Builder builder = new Request.Builder().url(url).tag(owner)
                .post(RequestBody.create(body.toString(), JSON));
        // With an empty user agent no header is set here, so OkHttp's own default User-Agent is
        // sent.
        if (!config.getUserAgent().isEmpty()) {
            builder.header("User-Agent", config.getUserAgent());
        }
        return config.getHttpClient().newCall(builder.build());
    }

    public void request(ResultListener<?> listener) {
        // Each call builds a fresh Call, because an OkHttp Call can be executed only once.
        new Callback(this).withListener(listener).attach(new ResultWrapper(getResultHolder())).run();
    }
}
