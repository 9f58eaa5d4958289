// Stand-in for a FairBid SDK internal (not in the tree): an offer wall request's kind and currency.
package com.fyber.offerwall;

public abstract class BaseRequest<K, R> {
    public final K configKey;
    public final String currencyId;

    protected BaseRequest(K configKey, String currencyId) {
        this.configKey = configKey;
        this.currencyId = currencyId;
    }
}
