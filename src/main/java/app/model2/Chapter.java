/*
 * Model with a list of Observer pages, replaced by reference in setPages, and six mark methods
 * that take a count and do nothing.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

public class Chapter extends BaseModel {
    public List<Observer> pages = new ArrayList<>();

    public void setPages(List<Observer> pages) { this.pages = pages; }

    public void markUnread(int count) {}
    public void markDone(int count) {}
    public void markPending(int count) {}
    public void markSkipped(int count) {}
    public void markStarred(int count) {}
    public void markRead(int count) {}
}
