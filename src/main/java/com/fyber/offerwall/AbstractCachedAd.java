/*
 * Abstract base for cached ads that adds one abstract fetch operation to the CachedAd contract.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractCachedAd implements CachedAd {

    /**
     * Takes a future typed to carry a DisplayableFetchResult, along with a JSON object and a
     * string map; there is no body here, so each concrete subclass decides how they are used.
     */
    public abstract void fetch(SettableFuture<DisplayableFetchResult> fetchResult,
                               JSONObject readOnlyDataForLoadedAd,
                               Map<String, String> customDataForShownAd);

}
