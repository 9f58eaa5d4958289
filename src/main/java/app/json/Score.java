/*
 * Model holding an integer points value with a getter and setter; onLabelChanged takes a label and
 * does nothing.
 */
package app.json;

import app.base.BaseModel;

public class Score extends BaseModel {
    public int points;

    public int getPoints() {
        return points;
    }

    public void onLabelChanged(String label) {
    }

    public void setPoints(int points) {
        this.points = points;
    }
}
