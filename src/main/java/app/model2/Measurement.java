/*
 * A value and a count with plain setters, plus three event hooks whose bodies are empty.
 */
package app.model2;

import app.base.BaseModel;

public class Measurement extends BaseModel {
    public double value;
    public int count;

    public void setValue(double value) { this.value = value; }
    public void setCount(int count) { this.count = count; }

    public void onRise(double rise) {}
    public void onFall(double fall) {}
    public void onLabel(String label) {}
}
