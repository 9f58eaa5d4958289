/*
 * Carries a FetchFailure as an AdEvent whose text is the failure's string form, "null" for a null
 * failure.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.FetchFailure;

public final class FetchFailureHolder extends AdEvent {

    public final FetchFailure fetchFailure;

    public FetchFailureHolder(FetchFailure fetchFailure) {
        super(String.valueOf(fetchFailure));
        this.fetchFailure = fetchFailure;
    }
}
