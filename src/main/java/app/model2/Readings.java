/*
 * Five doubles and a unit string. Alpha, gamma, delta, epsilon and unit each have a getter and a
 * setter, and beta has only a setter.
 */
package app.model2;

import app.base.BaseModel;

public class Readings extends BaseModel {
    public double alpha, beta, gamma, delta, epsilon;
    public String unit = "";

    public double getAlpha() { return alpha; }
    public void setAlpha(double alpha) { this.alpha = alpha; }

    public double getGamma() { return gamma; }
    public void setGamma(double gamma) { this.gamma = gamma; }

    public double getDelta() { return delta; }
    public void setDelta(double delta) { this.delta = delta; }

    public double getEpsilon() { return epsilon; }
    public void setEpsilon(double epsilon) { this.epsilon = epsilon; }

    public String getUnit() { return unit; }
    public void setUnit(String unit) { this.unit = unit; }

    public void setBeta(double beta) { this.beta = beta; }
    /**
     * Empty body: a sample passed here is dropped, not stored.
     */
    public void onSample(double sample) {}
}
