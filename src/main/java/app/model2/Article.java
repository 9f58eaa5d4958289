/*
 * Mutable holder for a titled group: three strings that start empty, an int type, and a StatusItem
 * list. Each accessor reads or writes one field directly, and setTags keeps the caller's list
 * object itself.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;
import app.json.StatusItem;

/** One payout method with its amounts (StatusItem), as SessionManager groups them. */
public class Article extends BaseModel {
    public String title = "", body = "", color = "";
    public int type;
    public List<StatusItem> tags = new ArrayList<>();

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    /**
     * Stores its argument in type and does nothing else.
     */
    public void markRead(int type) { this.type = type; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public void onShare(String color) { this.color = color; }
    public List<StatusItem> getTags() { return tags; }
    public void setTags(List<StatusItem> tags) { this.tags = tags; }
}
