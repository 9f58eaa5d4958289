/*
 * Pairs a double value with a text label, starting at 0.0 and an empty string, through plain
 * accessors.
 */
package app.model2;

import app.base.BaseModel;

public class Measure extends BaseModel {
    public double value = 0.0;
    public String label = "";

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public double getValue() { return value; }
    public void setValue(double value) { this.value = value; }

    public void applyThreshold(double threshold) {}
}
