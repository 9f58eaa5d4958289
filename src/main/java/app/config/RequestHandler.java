package app.config;

import java.io.IOException;
import java.lang.reflect.Type;

import app.error.RequestException;
import app.error.ResponseException;

import net.ApiRequest;

import okhttp3.Response;

/** Turns the server's responses and failures into what the listeners receive, and keeps the cached results. */
public interface RequestHandler {
    Type resolveType(Object listener);

    Object parse(ApiRequest request, Response response, Type type) throws IOException, ResponseException, RequestException;

    Exception handleError(ApiRequest request, Exception error);

    boolean save(ApiRequest request, Response response, Object result);

    Object loadCache(ApiRequest request, Type type, String key);
}
