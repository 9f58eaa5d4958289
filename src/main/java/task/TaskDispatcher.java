/*
 * Hands a task to an implementation together with a listener. The listener is told when the task
 * is shown, fails with an error text, or is dismissed, and each callback carries the request id.
 */
package task;

import android.content.Context;

public interface TaskDispatcher {
    void request(Context context, Object task, TaskListener listener);

    interface TaskListener {
        void onTaskShown(Object task, int requestId);
        void onTaskError(Object task, int requestId, String error);
        void onTaskDismissed(Object task, int requestId);
    }
}
