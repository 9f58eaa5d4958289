/*
 * A section with footer and heading strings, an int level and a list of Annotation paragraphs.
 * Each setter replaces its field outright, and setParagraphs keeps the caller's list.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Section extends BaseModel {
    public String footer = "", heading = "";
    public int level;
    public List<Annotation> paragraphs = new ArrayList<>();

    public void setFooter(String footer) { this.footer = footer; }
    public void setHeading(String heading) { this.heading = heading; }
    public void setLevel(int level) { this.level = level; }
    public void setParagraphs(List<Annotation> paragraphs) { this.paragraphs = paragraphs; }
}
