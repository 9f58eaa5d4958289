package app.config;

import net.ApiRequest;

import okhttp3.Response;

/** Sees each response before it is parsed. */
public interface CacheStore {
    Response process(ApiRequest request, Response response);
}
