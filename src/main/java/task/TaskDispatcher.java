package task;

import checks.Checks;

import android.content.Context;

public interface TaskDispatcher {
    void request(Context context, Checks task, TaskListener listener);

    interface TaskListener {
        void onTaskShown(Checks task, int requestId);
        void onTaskError(Checks task, int requestId, String error);
        void onTaskDismissed(Checks task, int requestId);
    }
}
