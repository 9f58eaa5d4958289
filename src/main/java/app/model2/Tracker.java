/*
 * BaseModel type with callbacks that each take a double: a limit, a sample, an update value, a
 * threshold or a progress.
 */
package app.model2;

import app.base.BaseModel;

public class Tracker extends BaseModel {
    public void onLimit(double limit) {}
    public void onSample(double sample) {}
    public void onUpdate(double value) {}
    public void onThreshold(double threshold) {}
    public void onProgress(double progress) {}
}
