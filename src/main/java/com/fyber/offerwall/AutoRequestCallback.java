/*
 * Handles the result of one auto-request and steers the retry mechanism that is keyed by
 * requestId. A successful response removes and cancels any pending retry task before the owner is
 * notified. A null or unsuccessful response notifies the owner of the failure and then starts a
 * retry for the owner's ad type. The exception argument is never read, so an exception only counts
 * as a failure through a missing or unsuccessful result.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.FutureHelper;
import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.Future;

public final class AutoRequestCallback extends FutureHelper.ResultListener {

    public final AutoRequestController2 owner;
    public final int requestId;

    public AutoRequestCallback(AutoRequestController2 owner, AdRequest2 request, int requestId) {
        super(request);
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public void onResult(Object result, Exception exception) {
        ResponseWrapper wrapper = (ResponseWrapper) result;
        if ((wrapper != null) && wrapper.isSuccess()) {
            AutoRequestController autoRequestController = this.owner.autoRequestController;
            int i = this.requestId;
            // Removing the task from the map comes before cancelling it, so startRetry later finds
            // no stale entry for this id.
            RetryTask remove = autoRequestController.retryTasks.remove(Integer.valueOf(i));
            if (remove != null) {
                // The flag is set as well as cancelling the future, which lets a task that is
                // already running see that it was stopped; cancel(false) does not interrupt it.
                remove.cancelled = true;
                Future<?> future = remove.future;
                if (future != null) {
                    future.cancel(false);
                }
                Logger.debug("AutoRequestController - Stopping retry mechanism for " + i);
            }
            this.owner.onRequestSuccess(this.requestId);
        } else {
            this.owner.onRequestFailure(this.requestId);
            AutoRequestController2 controller = this.owner;
            // The failure is reported before the retry starts.
            controller.autoRequestController.startRetry(this.requestId, controller.adType);
        }
    }
}
