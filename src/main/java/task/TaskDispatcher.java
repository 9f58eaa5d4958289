package task;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public interface TaskDispatcher {
    void request(Context context, Intrinsics task, TaskListener listener);

    interface TaskListener {
        void onTaskShown(Intrinsics task, int requestId);
        void onTaskError(Intrinsics task, int requestId, String error);
        void onTaskDismissed(Intrinsics task, int requestId);
    }
}
