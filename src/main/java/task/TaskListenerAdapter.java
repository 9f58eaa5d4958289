package task;

import checks.Checks;

public abstract class TaskListenerAdapter implements TaskDispatcher.TaskListener {
    @Override
    public void onTaskDismissed(Checks task, int requestId) {}
}
