/*
 * Gives onTaskDismissed an empty body, so subclasses need to implement only the shown and error
 * callbacks.
 */
package task;

public abstract class TaskListenerAdapter implements TaskDispatcher.TaskListener {
    @Override
    public void onTaskDismissed(Object task, int requestId) {}
}
