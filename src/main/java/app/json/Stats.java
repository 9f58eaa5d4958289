/*
 * A model of two doubles, two ints and a long, all zero until set; with setters only, values are
 * read from the public fields.
 */
package app.json;

import app.base.BaseModel;

public class Stats extends BaseModel {
    public double weight, ratio;
    public int kind, level;
    public long seed;

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setSeed(long seed) {
        this.seed = seed;
    }
}
