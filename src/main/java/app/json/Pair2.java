/*
 * A model of two Labels, left and right, with plain getters and setters; each side is null until
 * set.
 */
package app.json;

import app.base.BaseModel;

public class Pair2 extends BaseModel {
    public Label left, right;

    public Label getLeft() {
        return left;
    }

    public Label getRight() {
        return right;
    }

    public void setLeft(Label left) {
        this.left = left;
    }

    public void setRight(Label right) {
        this.right = right;
    }

    public static class Label {
        public String name;
        /**
         * count has no getter, so it is read from this public field.
         */
        public int count;

        // The one text of a label is the address that its reader opens
        public String getUrl() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
