/*
 * Bag of numeric measures: six doubles, four ints and a long timestamp, each with a setter. Only
 * score, weight, height and depth also have getters. The five on-prefixed hooks have empty bodies,
 * so calling them changes nothing.
 */
package app.model2;

import app.base.BaseModel;

public class Metrics2 extends BaseModel {
    public double ratio, weight, score, bias, offset;
    /**
     * depth is a double like the five above; it is kept on its own line but is stored the same
     * way.
     */
    public double depth;
    public int width, height, rank, level;
    /**
     * Stored exactly as given; nothing in this class converts or checks its unit.
     */
    public long timestamp;

    public double getScore() { return score; }
    public void setScore(double score) { this.score = score; }

    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }

    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }

    public double getDepth() { return depth; }
    public void setDepth(double depth) { this.depth = depth; }

    public void setRatio(double ratio) { this.ratio = ratio; }
    public void setBias(double bias) { this.bias = bias; }
    public void setWidth(int width) { this.width = width; }
    public void setRank(int rank) { this.rank = rank; }
    public void setOffset(double offset) { this.offset = offset; }
    public void setLevel(int level) { this.level = level; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

    public void onDelta(double delta) {}
    public void onCount(int count) {}
    public void onSpan(double span) {}
    public void onStep(int step) {}
    public void onLabel(String label) {}
}
