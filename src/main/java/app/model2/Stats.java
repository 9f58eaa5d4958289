/*
 * Summary figures: mean and peak doubles, count and errors ints, and a long total, each with a
 * setter. The five hooks have empty bodies.
 */
package app.model2;

import app.base.BaseModel;

public class Stats extends BaseModel {
    public double mean, peak;
    public int count, errors;
    /**
     * total is a long, so it can hold sums beyond the int range used by count and errors.
     */
    public long total;

    public void setMean(double mean) { this.mean = mean; }
    public void setPeak(double peak) { this.peak = peak; }
    public void setCount(int count) { this.count = count; }
    public void setErrors(int errors) { this.errors = errors; }
    public void setTotal(long total) { this.total = total; }

    public void onSpike(double spike) {}
    public void onTimeout(int timeout) {}
    public void onSample(double sample) {}
    public void onRetry(int attempt) {}
    public void onTag(String tag) {}
}
