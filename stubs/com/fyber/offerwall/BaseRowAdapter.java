// Stand-in for a FairBid SDK internal (not in the tree): a test suite list adapter that creates a row's view once
// and binds the row's item to it.
package com.fyber.offerwall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class BaseRowAdapter extends BaseAdapter {
    public final LayoutInflater inflater;

    public BaseRowAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public abstract View createView(LayoutInflater inflater, int rowIndex, ViewGroup parent);

    public abstract void bindView(View rowView, Object rowItem);

    public abstract Object getRowItem(int rowIndex);

    @Override
    public Object getItem(int rowIndex) {
        return getRowItem(rowIndex);
    }

    @Override
    public View getView(int rowIndex, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : createView(inflater, rowIndex, parent);
        bindView(view, getRowItem(rowIndex));
        return view;
    }
}
