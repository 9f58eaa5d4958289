// Stand-in for a FairBid SDK internal (not in the tree): an auction result that expires, and who is told.
package com.fyber.offerwall;

import java.util.concurrent.atomic.AtomicReference;

public final class ExpirationEntry {
    public final AtomicReference<Runnable> listenerReference;

    public ExpirationEntry(Runnable listener) {
        this.listenerReference = new AtomicReference<>(listener);
    }
}
