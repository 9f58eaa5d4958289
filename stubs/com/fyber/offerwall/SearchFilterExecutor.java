// Stand-in for a FairBid SDK internal (not in the tree): filters a source by a search term on a handler and hands the
// results to the callback through the result executor.
package com.fyber.offerwall;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class SearchFilterExecutor {
    public final Handler handler;
    public final Function1<String, List<?>> filterSource;
    public final Executor resultDispatcher;
    public FilterTask pendingTask;

    public SearchFilterExecutor(Handler handler, Function1<String, List<?>> filterSource, Executor resultDispatcher) {
        this.handler = handler;
        this.filterSource = filterSource;
        this.resultDispatcher = resultDispatcher;
    }

    public static final class FilterTask implements Runnable {
        private final Function1<String, List<?>> filterSource;
        private final String term;
        private final SearchCallback callback;
        private final Executor resultDispatcher;

        public FilterTask(Function1<String, List<?>> filterSource, String term, SearchCallback callback, Executor resultDispatcher) {
            this.filterSource = filterSource;
            this.term = term;
            this.callback = callback;
            this.resultDispatcher = resultDispatcher;
        }

        @Override
        public void run() {
            List<?> results = filterSource.invoke(term);
            resultDispatcher.execute(() -> callback.onSearchResults(term, results));
        }
    }
}
