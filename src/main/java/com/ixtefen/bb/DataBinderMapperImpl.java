/*
 * Maps data-binding layout ids and tags for the app module and passes library bindings on through
 * collectDependencies. As set up here, the lookup tables hold no layouts and just one BR name.
 * Both getDataBinder overloads therefore return null, or throw when a tagged layout's view has no
 * tag, and getLayoutId returns 0.
 */
package com.ixtefen.bb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.device2.StringCipher;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tagged-view counts per layout id; SparseIntArray.get returns 0 for a missing id, which both
     * getDataBinder overloads treat as no binding.
     */
    public static final SparseIntArray viewTagCounts;

    static {
        viewTagCounts = new SparseIntArray(0);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Adds the data-binding library's base adapters mapper so its bindings are found through
        // this one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id without an entry; only id 0 has one.
        return BrIdNames.brNames.get(localId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                           int mLayoutId) {
        int tagCount = viewTagCounts.get(mLayoutId);
        if (tagCount <= 0) {
            return null;
        }
        // A layout with tags must have a tagged root view.
        if (view.getTag() == null) {
            throw new RuntimeException(StringCipher.decrypt("", ""));
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // An unknown tag maps to 0, the same value returned for a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                            int mLayoutId) {
        // Guards the read of views[0] against a null or empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int tagCount = viewTagCounts.get(mLayoutId);
        if (tagCount <= 0) {
            return null;
        }
        // A layout with tags must have a tagged first view.
        if (views[0].getTag() == null) {
            throw new RuntimeException(StringCipher.decrypt("", ""));
        }
        return null;
    }

    public static class LayoutIdMap {

        public static final HashMap<String, Integer> layoutIds;

        static {
            layoutIds = new HashMap<String, Integer>(0);
        }
    }

    public static class BrIdNames {

        public static final SparseArray<String> brNames;

        static {
            brNames = new SparseArray<String>(1);
            brNames.put(0, StringCipher.decrypt("", ""));
        }
    }
}
