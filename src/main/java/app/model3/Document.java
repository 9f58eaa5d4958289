/*
 * A titled document holding a list of Section items; setItems keeps the caller's list object.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Document extends BaseModel {
    public String title = "";
    public List<Section> items = new ArrayList<>();

    public void setTitle(String title) { this.title = title; }
    public void setItems(List<Section> items) { this.items = items; }
}
