/*
 * Extends Metrics with five ints, a double spread, a label string and a long duration. Each has
 * its own setter, and count is the only one with a getter here.
 */
package app.model2;

public class Metrics3 extends Metrics {
    public int count, limit, peak, window, trials;
    public double spread;
    /**
     * label starts as an empty string, so it stays non-null unless a setter passes null.
     */
    public String label = "";
    public long duration;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }

    public void setLimit(int limit) { this.limit = limit; }
    public void setPeak(int peak) { this.peak = peak; }
    public void setWindow(int window) { this.window = window; }
    public void setSpread(double spread) { this.spread = spread; }
    public void setTrials(int trials) { this.trials = trials; }
    public void setLabel(String label) { this.label = label; }
    public void setDuration(long duration) { this.duration = duration; }
}
