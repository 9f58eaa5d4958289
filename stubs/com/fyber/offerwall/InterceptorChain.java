// Stand-in for a FairBid SDK internal (not in the tree): an offer wall request's parameters and its interceptors,
// which amend each HTTP request of it in turn.
package com.fyber.offerwall;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InterceptorChain {
    private final Config config;
    private final Map<String, Object> params = new HashMap<>();
    private final List<RequestInterceptor> interceptors = new ArrayList<>();

    public InterceptorChain(Object configKey, List<RequestInterceptor> interceptors) {
        this.config = new Config(configKey);
        this.interceptors.addAll(interceptors);
    }

    public InterceptorChain(InterceptorChain other) {
        this.config = other.config;
        this.interceptors.addAll(other.interceptors);
    }

    public InterceptorChain withParams(Map<String, Object> values) {
        params.putAll(values);
        return this;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Object getParam(String key) {
        return params.get(key);
    }

    public Config getConfig() {
        return config;
    }

    /** Runs every interceptor on the request. */
    public void proceed(HttpRequest request) {
        for (RequestInterceptor interceptor : interceptors) {
            interceptor.intercept(this, request);
        }
    }

    public static final class Config {
        private final Object key;

        Config(Object key) {
            this.key = key;
        }

        @SuppressWarnings("unchecked")
        public <K> K getKey() {
            return (K) key;
        }
    }
}
