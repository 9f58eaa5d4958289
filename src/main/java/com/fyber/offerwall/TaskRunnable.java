/*
 * Adapts Runnable so subclasses implement execute(), which run() calls directly.
 */
package com.fyber.offerwall;

public abstract class TaskRunnable implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
