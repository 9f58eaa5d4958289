/*
 * Tracks pending item strings under a lock on the list and reports each removal, and the first
 * time the list is empty, to a Session.QueueListener. setListener must be called before add,
 * because add drops items while no listener is set. Each removeItem reports the item to the
 * listener and then runs checkDrained.
 */
package ads.nativeview;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Thread safe list of pending items.
 * Notifies the listener once no item remains.
 */
public class PendingQueue {
    public final List<String> pending;
    /**
     * Nothing here clears this flag, so items added after onEmpty has fired never trigger it
     * again.
     */
    public final AtomicBoolean drained;
    public Session.QueueListener listener;

    public PendingQueue() {
        this.pending = new ArrayList<>();
        this.drained = new AtomicBoolean(false);
    }

    public void removeItem(String item) {
        synchronized (this.pending) {
            this.pending.remove(item);
            Session.QueueListener current = this.listener;
            if (current != null) {
                current.onItem(item);
            }

            // checkDrained locks the same list again; Java monitors are reentrant, so this call
            // does not block.
            this.checkDrained();
        }

    }

    public void add(String item) {
        if (this.listener == null) {
            return;
        }
        synchronized (this.pending) {
            this.pending.add(item);
        }
    }

    public void setListener(Session.QueueListener listener) {
        this.listener = listener;
    }

    public void checkDrained() {
        synchronized (this.pending) {
            Session.QueueListener current = this.listener;
            if (current == null) {
                return;
            }

            // The listener is told only once.
            if (this.drained.get()) {
                return;
            }

            if (this.pending.isEmpty()) {
                current.onEmpty();
                this.drained.set(true);
            }
        }

    }
}
