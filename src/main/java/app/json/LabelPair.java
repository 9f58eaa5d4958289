/*
 * Plain holder for a label and its value, both null until set.
 */
package app.json;

public class LabelPair {
    public String label, value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
