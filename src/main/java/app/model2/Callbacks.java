/*
 * Model with eight hook methods that take a count, a message or a number. Every body is empty, so
 * no call changes state.
 */
package app.model2;

import app.base.BaseModel;

public class Callbacks extends BaseModel {
    public void onResume(int count) {}
    public void onError(String message) {}
    public void onFinish(double value) {}
    public void onPause(double value) {}
    public void onUpdate(double value) {}
    public void onStart(double value) {}
    public void onProgress(double progress) {}
    public void onCancel(double value) {}
}
