/*
 * Static checks on a FetchEntry's state that decide whether a cached or ongoing fetch can still be
 * used. Each helper reads the entry's state while holding the entry's monitor, then acts on that
 * snapshot outside the lock.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.internal.Logger;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class FetchStateMachine {
    public final FetchResult.Factory fetchResultFactory;
    public final ConcurrentHashMap stateMachines = new ConcurrentHashMap();
    public final ConcurrentHashMap pendingFetches = new ConcurrentHashMap();

    public FetchStateMachine(FetchResult.Factory fetchResultFactory) {
        this.fetchResultFactory = fetchResultFactory;
    }

    /**
     * True only for an entry in the ready state whose ad instance reports that it is no longer
     * available.
     */
    public static boolean isReadyButUnavailable(@NonNull FetchEntry entry) {
        FetchState state;
        synchronized (entry) {
            state = entry.state;
        }
        if (state == FetchState.ready && !entry.getAdInstance().isAvailable()) {
            return true;
        }
        return false;
    }

    public static boolean isFetchStale(FetchEntry entry, long now) {
        FetchState state;
        synchronized (entry) {
            state = entry.state;
        }
        if (state != FetchState.fetching) {
            return false;
        }
        // Example: start 1000, now 4500 and window 3000 give 3500 > 3000, so the fetch is stale;
        // an elapsed time equal to the window is not stale.
        long elapsed = now - entry.fetchStartTime;
        boolean isStale = elapsed > ((long) entry.noResponseCacheWindow);
        if (isStale) {
            Logger.debug(String.format(Locale.ENGLISH, "FetchStateMachine - the current fetch is ongoing for %d ms and is outside of the `no response cache` window of %d ms", Long.valueOf(elapsed), Integer.valueOf(entry.noResponseCacheWindow)));
        }
        return isStale;
    }

    /**
     * A discard request on either the new options or the existing ones is enough. Cancellation
     * only happens when the existing options carry a pmn ad or a marketplace auction response, and
     * the return value reports the discard decision whether or not anything was canceled.
     */
    public static boolean cancelFetchIfDiscarded(@NonNull FetchEntry entry, @NonNull FetchOptions fetchOptions) {
        boolean discardCache;
        FetchFailure failure;
        FetchOptions currentOptions = entry.fetchOptions;
        if (fetchOptions.shouldDiscardCache() || currentOptions.shouldDiscardCache()) {
            discardCache = true;
        } else {
            discardCache = false;
        }
        if (discardCache && (currentOptions.getPmnAd() != null || currentOptions.getMarketplaceAuctionResponse() != null)) {
            failure = new FetchFailure(RequestFailure.CANCELED, "The request was canceled");
            // The CANCELED result is delivered only if the entry accepts the move to failed; a
            // refused transition leaves the future untouched.
            if (entry.transitionTo(FetchState.failed)) {
                Logger.debug(entry.fetchOptions.getNetworkName() + " - " + entry.fetchOptions.getAdType() + " - setting failure " + failure);
                entry.fetchResultFuture.set(entry.resultFactory.create(failure));
            }
        }
        return discardCache;
    }
}
