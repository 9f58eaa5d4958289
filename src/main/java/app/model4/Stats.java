/*
 * Mutable holder for a label, a count, a level and average, minimum and maximum values, starting
 * at zero with an empty label, with plain getters and setters. Nothing here computes or checks the
 * values, so callers keep rules such as min not above max.
 */
package app.model4;

public class Stats {
    public String label = "";
    public int count = 0, level = 0;
    public double averageValue = 0, minValue = 0, maxValue = 0;

    public void setLevel(int level) {
        this.level = level;
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }

    public int getLevel() {
        return level;
    }

    public int getCount() {
        return count;
    }

    public double getAverageValue() {
        return averageValue;
    }

    public String getLabel() {
        return label;
    }

    public void setMinValue(double minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setAverageValue(double averageValue) {
        this.averageValue = averageValue;
    }
}
