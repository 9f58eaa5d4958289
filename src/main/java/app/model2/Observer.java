/*
 * Serializable BaseModel type declaring callbacks for elapsed time, timeout, attempt, priority,
 * index and batch size.
 */
package app.model2;

import app.base.BaseModel;

public class Observer extends BaseModel {
    public void onElapsed(long elapsedMs) {}
    public void onTimeout(long timestamp) {}
    public void onAttempt(int attempt) {}
    public void onPriority(int priority) {}
    public void onIndex(int index) {}
    public void onBatchSize(int size) {}
}
