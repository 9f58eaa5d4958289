/*
 * Supplies this module's data-binding mapper, which maps no layouts of its own. The layout id
 * table and the tag-name map are created empty, so binder requests return null and binding is
 * handled by the two dependency mappers that collectDependencies returns. The only
 * binding-variable name registered is for id 0, and its text comes from TextCollation.compare.
 */
package com.ixtefen.tech;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.billing.util.TextCollation;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ixtefen.bb.DataBinderMapperImpl());
        return result;
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, and this table receives no entries, so
        // this check returns null for every layout id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException(TextCollation.compare("", ""));
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Short-circuit order matters: the null and length checks guard the views[0] access at the
        // end.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(TextCollation.compare("", ""));
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value data binding reads as no matching layout.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.idByName.get(tag);
        return tmpVal != null ? tmpVal.intValue() : 0;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id) {
        // Returns null for any id other than 0, because SparseArray.get yields null for missing
        // keys.
        String tmpVal = BrIdNameMap.nameById.get(id);
        return tmpVal;
    }

    public static class LayoutIdMap {
        public static final HashMap<String, Integer> idByName = new HashMap<>(0);
    }

    public static class BrIdNameMap {
        public static final SparseArray<String> nameById = new SparseArray<>(1);

        static {
            nameById.put(0, TextCollation.compare("", ""));
        }
    }
}
