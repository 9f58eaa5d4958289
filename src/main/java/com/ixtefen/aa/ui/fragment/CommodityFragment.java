/*
 * Shows one list of amounts in a CommodityView and reports the player's choice. The items, row
 * count, listener and config can be set before the view exists. setItems then only stores them,
 * and onCreateView builds the view and applies what was stored. Once the view exists, setItems
 * pushes changes straight to it. A tap updates selectedItem and passes it to the listener together
 * with this page's title.
 */
package com.ixtefen.aa.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixtefen.aa.ui.view.CommodityView;

import java.util.ArrayList;
import java.util.List;

import app.json.StatusItem;

import kotlin.Unit;

/** One page of a PagerCustomView: the amounts of one payout method in a CommodityView. */
public class CommodityFragment extends Fragment {

    public interface OnSelectListener {
        void onSelect(String title, StatusItem item);
    }

    /**
     * Sent with each selection, so a listener shared by several pages can tell them apart.
     */
    public String title = "";
    /**
     * Refilled in place by setItems; a null list leaves it empty.
     */
    public final List<StatusItem> items = new ArrayList<>();
    public int rows;
    public OnSelectListener onSelectListener;
    public WithdrawFragment.WithdrawConfig withdrawConfig = new WithdrawFragment.WithdrawConfig();
    public CommodityView commodityView;
    public StatusItem selectedItem;

    public static CommodityFragment newInstance(String title) {
        CommodityFragment fragment = new CommodityFragment();
        fragment.title = title;
        return fragment;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setWithdrawConfig(WithdrawFragment.WithdrawConfig config) {
        // A null config is ignored, which keeps the default or the last config set. The config
        // reaches the view only in onCreateView, so setting it later does not change a view that
        // is already built.
        if (config != null) {
            this.withdrawConfig = config;
        }
    }

    /** The amounts of this page, and the rows the tallest page needs (two amounts a row). */
    public void setItems(List<StatusItem> list, int rows) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        this.rows = rows;
        // Before onCreateView the view is null and only the fields change; onCreateView applies
        // them later.
        if (commodityView != null) {
            commodityView.setCommodities(items);
            commodityView.setHeightNum(rows);
        }
    }

    public StatusItem getSelectedItem() {
        // With no tap yet, falls back to the view's own selection, but only when there are items.
        // The result is kept, so later calls to setItems do not change it until the user taps
        // again.
        if (selectedItem == null && commodityView != null && !items.isEmpty()) {
            selectedItem = commodityView.getSelectBean();
        }
        return selectedItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Wraps the CommodityView in a FrameLayout, so it takes the full width and sizes its own
        // height.
        FrameLayout root = new FrameLayout(inflater.getContext());
        commodityView = new CommodityView(inflater.getContext(), null);
        root.addView(commodityView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The config is applied before the items are handed to the view.
        commodityView.bindBuilder(withdrawConfig);
        commodityView.setSelectBlock(item -> {
            selectedItem = item;
            if (onSelectListener != null) {
                onSelectListener.onSelect(title, item);
            }
            // The select block is a Kotlin function that returns Unit, so this Java lambda must
            // return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        commodityView.setCommodities(items);
        commodityView.setHeightNum(rows);
        return root;
    }
}
