/*
 * Report with an int count and four strings. getIndex returns the int count field and getCount
 * returns the index string, so each value is handed out under the other's name.
 */
package app.model2;

import app.base.BaseModel;

public class Report extends BaseModel {
    public int count;
    /**
     * index is a String and count is an int. Code that calls getIndex expecting the index text
     * gets the number instead.
     */
    public String title = "", label = "", index = "", note = "";

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    public String getLabel() { return label; }
    public void setLabel(String label) { this.label = label; }

    public String getNote() { return note; }
    public void setNote(String note) { this.note = note; }

    public void setCount(int count) { this.count = count; }
    public void setIndex(String index) { this.index = index; }

    // Its reader takes the number as the index and the text as the count
    public int getIndex() { return count; }
    public String getCount() { return index; }
}
