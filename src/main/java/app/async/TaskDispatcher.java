/*
 * Routes Task2 work either to a shared background executor or to the main-thread Handler, both
 * created lazily on first use. Each task wraps a value and two callbacks in one Runnable, so
 * posting, delaying and removing all act on that same object. postCancelable keeps a repeating
 * cycle going: it stores the task and a wrapper runnable under an int code, the wrapper posts the
 * task and sends a delayed empty message with that code, and the handler callback in
 * MainHandlerProvider reposts the stored wrapper when the message arrives. The two static maps are
 * the state linking these steps.
 */
package app.async;

import android.os.Handler;

import java.util.HashMap;
import java.util.concurrent.Executor;

import kotlin.LazyKt;
import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.Keyboard;
import strings.StringDecoder;

public final class TaskDispatcher {
    public static final TaskDispatcher INSTANCE;
    public static final TaskDispatcher instance;

    /**
     * Maps a message code to the wrapper runnable that MainHandlerProvider reposts when a message
     * with that code is handled; a later postCancelable with the same code replaces the entry.
     */
    public static final HashMap<Integer, Runnable> pendingRunnables;
    /**
     * Maps the same codes to their tasks, which Task2.cancel scans by identity to find the code of
     * a running cycle.
     */
    public static final HashMap<Integer, Task2<?>> pendingTasks;

    /**
     * ExecutorProvider and MainHandlerProvider run only on the first getValue, so every caller
     * shares one pool and one handler.
     */
    public static final Lazy executorLazy;
    public static final Lazy mainHandlerLazy;

    static {
        INSTANCE = new TaskDispatcher();
        instance = INSTANCE;
        pendingRunnables = new HashMap<>();
        pendingTasks = new HashMap<>();
        StringDecoder.decode("", "");
        executorLazy = LazyKt.lazy(ExecutorProvider.INSTANCE);
        mainHandlerLazy = LazyKt.lazy(MainHandlerProvider.INSTANCE);
    }

    public static final Handler mainHandlerFrom(TaskDispatcher dispatcher) {
        return dispatcher.getMainHandler();
    }

    // Runs the task on the main thread, then triggers the next round through a delayed message.
    public static final void scheduleTaskMessage(Task2 task, int what, long delayMillis) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        TaskDispatcher dispatcher = INSTANCE;
        dispatcher.getMainHandler().post(task.getRunnable());
        // The message is sent after the task is posted, so with delayMillis 1000 the task runs on
        // the next loop turn and about a second later the handler callback reposts the wrapper,
        // which runs this method again; the cycle repeats roughly every delayMillis while the code
        // stays mapped.
        dispatcher.getMainHandler().sendEmptyMessageDelayed(what, delayMillis);
    }

    public final HashMap<Integer, Task2<?>> getPendingTasks() {
        return pendingTasks;
    }

    public final HashMap<Integer, Runnable> getPendingRunnables() {
        return pendingRunnables;
    }

    public final Executor getExecutor() {
        Object value = executorLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("", ""));
        return (Executor) value;
    }

    public final Handler getMainHandler() {
        return (Handler) mainHandlerLazy.getValue();
    }

    /**
     * Runs the task on a pool thread, so its callbacks must not touch views; post2 is the
     * main-thread counterpart.
     */
    public final <T> void execute2(Task2<T> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        getExecutor().execute(task.getRunnable());
    }

    public final boolean isNullOrEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public final <T> void post2(Task2<T> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        getMainHandler().post(task.getRunnable());
    }

    /**
     * Takes the delay first and the task second, the reverse of Handler.postDelayed.
     */
    public final <T> void postDelayed2(long delayMillis, Task2<T> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        getMainHandler().postDelayed(task.getRunnable(), delayMillis);
    }

    /**
     * Starts a repeating cycle under the code what; the wrapper is posted at once, so the first
     * run of the task comes on the next main-loop turn, not after delayMillis.
     */
    public final <T> void postCancelable(long delayMillis, int what, final Task2<T> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        final Runnable delayedRunnable = () -> scheduleTaskMessage(task, what, delayMillis);

        // Both maps are filled before the wrapper is posted, since the first message it sends
        // leads the handler callback to read pendingRunnables.
        pendingTasks.put(what, task);
        pendingRunnables.put(what, delayedRunnable);
        getMainHandler().post(delayedRunnable);
    }

    /**
     * Removes only queued posts of that exact Runnable instance; delayed messages already sent by
     * a cycle stay queued.
     */
    public final void removeRunnable(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, StringDecoder.decode("", ""));
        getMainHandler().removeCallbacks(runnable);
    }

    /**
     * This drops queued posts of the task's own runnable but not the cycle wrapper or its pending
     * message, so a postCancelable cycle posts the task again on the next message.
     */
    public final <T> void removeTask(Task2<T> task) {
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        getMainHandler().removeCallbacks(task.getRunnable());
    }

    /**
     * Bundles an input value with success and error callbacks; the runnable built in the
     * constructor stays fixed for the task's life, which lets removeCallbacks match it.
     */
    public static final class Task2<T> {
        public final T value;
        public final Function2<T, Task2<T>, Unit> onSuccess;
        public final Function1<Throwable, Unit> onError;
        public final Runnable runnable;

        public final Runnable getRunnable() {
            return this.runnable;
        }

        /**
         * Any Throwable from onSuccess, Errors included, goes to onError; an exception thrown by
         * onError itself propagates to the thread that ran the task.
         */
        public static final void dispatch(Task2 self) {
            Intrinsics.checkNotNullParameter(self, StringDecoder.decode("", ""));

            try {
                // onSuccess receives the task itself as its second argument, giving the callback
                // access to cancel.
                self.onSuccess.invoke(self.value, self);
            } catch (Throwable e) {
                self.onError.invoke(e);
            }

        }

        /**
         * Drops queued posts of this task, then finds the first code mapped to this exact instance
         * and hands it to Keyboard.cancelTask; a task never passed to postCancelable only has its
         * posts removed, and the map entries are left in place.
         */
        public final void cancel() {
            INSTANCE.removeTask(this);
            for (Integer what : pendingTasks.keySet()) {
                // Identity comparison, so another task with equal value and callbacks does not
                // match.
                if (pendingTasks.get(what) == this) {
                    Keyboard.cancelTask(what);
                    break;
                }
            }
        }

        public Task2(T value, Function1<? super Throwable, Unit> onError, Function2<? super T, ? super Task2<T>, Unit> onSuccess) {
            Intrinsics.checkNotNullParameter(onError, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode("", ""));
            this.value = value;
            this.onError = (Function1<Throwable, Unit>) onError;
            this.onSuccess = (Function2<T, Task2<T>, Unit>) (Function2) onSuccess;
            // The lambda captures this, so each task's runnable is distinct and always dispatches
            // that task.
            this.runnable = () -> {
                dispatch(this);
            };
        }
    }
}
