/*
 * Holds the parameter chain, application context and extras for a request keyed by its
 * configuration key and currency id. A new request is built from a chain and a context. A
 * follow-up request copies a previous one and is marked as no longer initializing.
 */
package com.fyber.offerwall;

import android.content.Context;

import androidx.annotation.NonNull;

import k22k22K2.KkkKKK;
import k22k22K2.KkkKKK2;

public final class SdkRequest extends BaseRequest<SdkRequest.RequestConfigKey, Void> {

    public static final DefaultOptions defaultOptions = new DefaultOptions();

    public interface RequestConfigKey {
    }

    @NonNull
    public final InterceptorChain requestParams;
    @NonNull
    public final Context applicationContext;

    public Extras<KkkKKK, KkkKKK2> extras;

    /**
     * instantiate a new SdkRequest from a previous one.
     *
     * @param previousRequest - the previous request whose extras, context and params are copied.
     */
    public SdkRequest(SdkRequest previousRequest) {
        super(previousRequest.configKey, previousRequest.currencyId);
        extras = previousRequest.extras;
        applicationContext = previousRequest.applicationContext;
        // The chain is rebuilt from the previous one with its params. extras, by contrast, is the
        // same reference, so later changes to extras show through both requests.
        requestParams = new InterceptorChain(previousRequest.requestParams)
                .withParams(previousRequest.requestParams.getParams());
        initializing = false;
    }

    /**
     * Field initializers run before constructor bodies, so the copy constructor's false overrides
     * this true even though the field is declared after it.
     */
    public boolean initializing = true;

    public SdkRequest(@NonNull InterceptorChain requestParams, @NonNull String currencyId, @NonNull Context context) {
        super(requestParams.getConfig().getKey(), currencyId);

        this.requestParams = requestParams;
        this.applicationContext = context.getApplicationContext();
    }

    public final String getCurrencyId() {
        return (String) requestParams.getParam("CURRENCY_ID");
    }
}
