package task;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaskListenerAdapter implements TaskDispatcher.TaskListener {
    @Override
    public void onTaskDismissed(Intrinsics task, int requestId) {}
}
