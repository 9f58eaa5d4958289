/*
 * Pausable task that, on each run, re-sends a stored mediation request through the given handler
 * as an automatic request. The backoff strategy and scheduled executor are passed to
 * PausableRunnable.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.PausableRunnable;
import com.fyber.fairbid.mediation.request.MediationRequest;

import java.util.concurrent.ScheduledExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestRunnable extends PausableRunnable {
    public final Function1<MediationRequest, Unit> requestHandler;
    public final MediationRequest request;

    public RequestRunnable(
            final @NonNull MediationRequestHandler requestHandler,
            final @NonNull MediationRequest request, BackoffStrategy backoff, ScheduledExecutorService executor) {
        super(backoff, executor);
        this.requestHandler = requestHandler;
        this.request = request;
    }

    @Override
    public void runTask() {
        // A new request is built from the stored one on every run, so setAutoRequest marks only
        // that run's object and not the original.
        final MediationRequest autoRequest = new MediationRequest(request);
        autoRequest.setAutoRequest();
        requestHandler.invoke(autoRequest);
    }
}
