/*
 * Debounces search input: every edit cancels the filter task that is still waiting and posts a new
 * one that runs 1000 ms later on the executor's handler. As a result, filtering only runs once
 * typing has paused for a second, and then with the latest text.
 */
package com.fyber.offerwall;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final EditText editText;
    public final SearchFilterExecutor filteringExecutor;
    public final SearchCallback callback;

    public SearchTextWatcher(
            EditText editText,
            SearchFilterExecutor filteringExecutor,
            OfferSearchCallback callback
    ) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        Intrinsics.checkNotNullParameter(filteringExecutor, "filteringExecutor");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.editText = editText;
        this.filteringExecutor = filteringExecutor;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        var editText = this.editText;
        var filteringExecutor = this.filteringExecutor;
        // The full current text is read from the EditText, not from the Editable argument.
        var search = editText.getText().toString();
        var callback = this.callback;

        Intrinsics.checkNotNullParameter(search, "term");
        // Debounce: drop the pending filter run and schedule a new one
        filteringExecutor.handler.removeCallbacks(filteringExecutor.pendingTask);
        // The new task is stored as pendingTask so the next edit can remove it. For example,
        // typing "a" at 0 ms and "ab" at 400 ms removes the first task and filters only "ab", at
        // 1400 ms.
        var filterTask = filteringExecutor.pendingTask = new SearchFilterExecutor.FilterTask(
                filteringExecutor.filterSource,
                search,
                callback,
                filteringExecutor.resultDispatcher
        );
        filteringExecutor.handler.postDelayed(filterTask, 1000L);
    }
}
