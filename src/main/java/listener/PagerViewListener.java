package listener;

import app.json.StatusItem;

/** What a PagerCustomView reports: the title of the page in front and the item selected on it. */
public interface PagerViewListener {
    void onTitleChanged(String title);

    void onItemSelected(StatusItem item);
}
