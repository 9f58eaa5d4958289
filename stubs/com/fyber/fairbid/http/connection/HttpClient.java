// Stand-in for the FairBid SDK's HTTP client (an ad service, not rebuilt): posts through OkHttp. The setting
// "fairbid.host" (a system property, e.g. http://127.0.0.1:8080) points every request at that host instead of the
// host its URL names.
package com.fyber.fairbid.http.connection;

import com.fyber.fairbid.http.requests.DefaultUserAgentProvider;
import com.fyber.fairbid.http.requests.JsonPostBodyProvider;
import com.fyber.fairbid.http.responses.ResponseHandler;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Executor;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpClient() {
    }

    public static Builder createHttpConnectionBuilder(String url) {
        return new Builder(url);
    }

    static String target(String url) {
        String host = System.getProperty("fairbid.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        HttpUrl given = HttpUrl.get(url);
        HttpUrl local = HttpUrl.get(host);
        return given.newBuilder().scheme(local.scheme()).host(local.host()).port(local.port()).build().toString();
    }

    public static final class Builder {
        private final String url;
        private JsonPostBodyProvider body;
        private Map<String, String> headers = Collections.emptyMap();
        private ResponseHandler<?> handler;
        private DefaultUserAgentProvider userAgent;

        Builder(String url) {
            this.url = url;
        }

        public Builder withPostBodyProvider(JsonPostBodyProvider body) {
            this.body = body;
            return this;
        }

        public Builder withHeaders(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder withUserAgentProvider(DefaultUserAgentProvider userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder withResponseHandler(ResponseHandler<?> handler) {
            this.handler = handler;
            return this;
        }

        public Connection build() {
            Request.Builder request = new Request.Builder().url(target(url));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (userAgent != null) {
                request.header("User-Agent", userAgent.getUserAgent());
            }
            if (body != null) {
                request.post(RequestBody.create(body.getBody(), MediaType.get("application/json")));
            }
            return new Connection(request.build(), handler);
        }
    }

    public static final class Connection {
        private final Request request;
        private final ResponseHandler<?> handler;

        Connection(Request request, ResponseHandler<?> handler) {
            this.request = request;
            this.handler = handler;
        }

        /** Sends the request on the executor and hands the answer to the response handler. */
        public void trigger(Executor executor) {
            executor.execute(() -> {
                try (Response response = CLIENT.newCall(request).execute()) {
                    String text = response.body() != null ? response.body().string() : "";
                    if (handler != null) {
                        handler.onResponse(response.code(), response.headers().toMultimap(), text);
                    }
                } catch (Exception e) {
                    if (handler != null) {
                        handler.onFailure(e);
                    }
                }
            });
        }
    }
}
