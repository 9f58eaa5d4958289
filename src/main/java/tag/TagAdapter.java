/*
 * Base for adapters that build one view per list item for a FlowViewLayout; the layout asks for
 * the count and the views, and registers the listener that notifyDataChanged calls after the data
 * changes.
 */
package tag;

import android.view.View;

import com.ixtefen.aa.ui.view.FlowViewLayout;

import java.util.ArrayList;
import java.util.List;

/** Hands the tag views of a list to a TagFlowLayout and tells it when the data changed. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        // A null list becomes an empty one; a given list is kept by reference, so later edits to
        // it show after notifyDataChanged.
        this.data = data != null ? data : new ArrayList<T>();
    }

    public abstract View getView(FlowViewLayout parent, int position, T t);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public interface OnDataChangedListener {
        void onChanged();
    }
}
