// Stand-in for the FairBid SDK's future helpers (an ad service, not rebuilt).
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureHelper {
    private FutureHelper() {
    }

    /** A listener that hands the future's value, or its failure, to onResult once it is done. */
    public abstract static class ResultListener implements Runnable {
        private final Future<?> future;

        protected ResultListener(Future<?> future) {
            this.future = future;
        }

        @Override
        public final void run() {
            Object value = null;
            Exception error = null;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                error = e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            } catch (Exception e) {
                error = e;
            }
            onResult(value, error);
        }

        public abstract void onResult(Object value, Exception error);
    }
}
