/*
 * Two strings, both starting empty, each set by its own setter.
 */
package app.model2;

import app.base.BaseModel;

public class StringPair extends BaseModel {
    public String first = "", second = "";

    public void setFirst(String first) { this.first = first; }
    public void setSecond(String second) { this.second = second; }
}
