/*
 * Holds a list of Document members that starts empty; setMembers stores the caller's list object
 * itself.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Roster extends BaseModel {
    public List<Document> members = new ArrayList<>();

    public List<Document> getMembers() { return members; }
    public void setMembers(List<Document> members) { this.members = members; }
}
