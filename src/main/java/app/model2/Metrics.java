/*
 * Holds a total, minimum, average and maximum as doubles stored exactly as set. Nothing here
 * derives one from another, so keeping minimum, average and maximum ordered, and the average
 * consistent with the total, rests with the caller.
 */
package app.model2;

import app.base.BaseModel;

public class Metrics extends BaseModel {
    /**
     * All four start at 0.0 as unset double fields.
     */
    public double total;
    public double minimum;
    public double average;
    public double maximum;

    public double getTotal() { return total; }
    public void setTotal(double total) { this.total = total; }

    public double getMinimum() { return minimum; }
    public void setMinimum(double minimum) { this.minimum = minimum; }

    public double getAverage() { return average; }
    public void setAverage(double average) { this.average = average; }

    public double getMaximum() { return maximum; }
    public void setMaximum(double maximum) { this.maximum = maximum; }

    public void applyOffset(double offset) {}
    public void logLabel(String label) {}
    public void recordValue(double value) {}
    public void logTag(String tag) {}
    public void applyScale(double scale) {}
    public void recordDuration(long duration) {}
    public void recordSample(double sample) {}
}
