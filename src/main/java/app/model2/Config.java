/*
 * Settings record of six doubles, three strings, two ints and a long. Each has a setter that
 * assigns it directly; there are no getters, so callers read the public fields.
 */
package app.model2;

import app.base.BaseModel;

public class Config extends BaseModel {
    public double rate, limit, threshold, scale, factor, offset;
    public String name = "", host = "", path = "";
    public int port, mode;
    public long timeout;

    public void setRate(double rate) { this.rate = rate; }
    public void setLimit(double limit) { this.limit = limit; }
    public void setThreshold(double threshold) { this.threshold = threshold; }
    public void setScale(double scale) { this.scale = scale; }
    /**
     * Empty hook: the attempt number is accepted and ignored, and no field changes.
     */
    public void onRetry(int attempt) {}
    public void setName(String name) { this.name = name; }
    public void setPort(int port) { this.port = port; }
    public void setHost(String host) { this.host = host; }
    public void setTimeout(long timeout) { this.timeout = timeout; }
    public void setPath(String path) { this.path = path; }
    public void setMode(int mode) { this.mode = mode; }
    public void setFactor(double factor) { this.factor = factor; }
    public void setOffset(double offset) { this.offset = offset; }
}
