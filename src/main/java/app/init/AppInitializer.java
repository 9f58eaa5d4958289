/*
 * Checks the status first, then reads the body as one RequestState and lets it sync the clock;
 * errors pass through unchanged, and cached results are stored and read as Gson JSON text in
 * CrashLogger's store.
 */
package app.init;

import android.app.Application;

import java.io.IOException;
import java.lang.reflect.Type;

import app.base.JsonModelParser;
import app.config.RequestHandler;
import app.deeplink.CrashLogger;
import app.error.RequestException;
import app.error.ResponseException;
import app.json.GsonProvider;
import app.model.RequestState;
import net.ApiRequest;
import okhttp3.Response;

/** The HTTP layer's request handler: the server answers with a RequestState envelope; results are cached by request. */
public final class AppInitializer implements RequestHandler {
    public final Application application;

    public AppInitializer(Application application) {
        this.application = application;
    }

    @Override
    public Type resolveType(Object listener) {
        // Every listener gets RequestState, whatever its own type.
        return RequestState.class;
    }

    @Override
    public Object parse(ApiRequest request, Response response, Type type) throws IOException, ResponseException, RequestException {
        // a 401 is an expired login, for every call but the login itself
        if (response.code() == 401 && !"login".equals(request.getInfo().getTag())) {
            throw new RequestException(response.code() + " " + response.message());
        }
        // A 401 on the login call falls through to here and becomes a ResponseException.
        if (!response.isSuccessful()) {
            throw new ResponseException(response.code() + " " + response.message());
        }
        // string() reads the whole body and can be called only once per response.
        RequestState<?> state = JsonModelParser.INSTANCE.fromJson(response.body().string(), RequestState.class);
        state.syncClock();
        return state;
    }

    @Override
    public Exception handleError(ApiRequest request, Exception error) {
        return error;
    }

    @Override
    public boolean save(ApiRequest request, Response response, Object result) {
        // Stored under request.getKey(); loadCache must be given that same key to read it back.
        return CrashLogger.getStore().encode(request.getKey(), GsonProvider.getGson().toJson(result));
    }

    @Override
    public Object loadCache(ApiRequest request, Type type, String key) {
        // Null when nothing is stored under key, so the caller sees no cache.
        String json = CrashLogger.getStore().decodeString(key, null);
        return json == null ? null : GsonProvider.getGson().fromJson(json, type);
    }
}
