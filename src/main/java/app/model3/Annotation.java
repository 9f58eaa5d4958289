/*
 * A label and a note string, both starting empty, with setters only.
 */
package app.model3;

import app.base.BaseModel;

public class Annotation extends BaseModel {
    public String label = "", note = "";

    public void setLabel(String label) { this.label = label; }
    public void setNote(String note) { this.note = note; }
}
