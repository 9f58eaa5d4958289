/*
 * Model with an enabled flag and four doubles. Only enabled and min have getters; value, max and
 * target are written by setters and read as public fields.
 */
package app.model2;

import app.base.BaseModel;

public class Gauge extends BaseModel {
    public boolean enabled;
    public double value, min, max, target;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public double getMin() { return min; }
    public void setMin(double min) { this.min = min; }

    public void setValue(double value) { this.value = value; }
    public void setMax(double max) { this.max = max; }
    public void setTarget(double target) { this.target = target; }
    /**
     * Takes a label and discards it; no field stores labels.
     */
    public void onLabel(String label) {}
}
