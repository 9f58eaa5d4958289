/*
 * Lays tags out as a flow by asking a TagAdapter for one view per item and wrapping each view in a
 * TagCustomView container, which becomes the real child. setAdapter registers this layout for
 * data-change callbacks and builds the children, and each later change rebuilds them from scratch
 * through populate. Measuring first copies each tag view's visibility onto its container, and
 * saved state wraps the parent's state in a Bundle.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import tag.TagAdapter;

import strings.StringDecoder;

public class TagFlowLayout extends FlowViewLayout implements TagAdapter.OnDataChangedListener {
    public static final String KEY_SUPER_STATE = StringDecoder.decode("", "");
    public static final String KEY_STATE_TEXT = StringDecoder.decode("", "");
    /**
     * Must be set through setAdapter before populate runs, because populate reads it without a
     * null check.
     */
    public TagAdapter adapter;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75, plus 0.5 gives 14.25, which
        // becomes 14.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    public void onChanged() {
        populate();
    }

    public final void populate() {
        // Children are rebuilt completely, so any state kept only in the old containers is lost.
        removeAllViews();
        TagAdapter adapter = this.adapter;

        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagCustomView tagViewContainer = new TagCustomView(getContext());

            // The tag view mirrors the container's pressed and selected state, so its drawables
            // react when the container is touched.
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() != null) {
                // Layout params given by the adapter move to the container; without them the
                // container wraps its content with a 5 dp margin on each side.
                tagViewContainer.setLayoutParams(tagView.getLayoutParams());
            } else {
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(dpToPx(getContext(), 5f), dpToPx(getContext(), 5f), dpToPx(getContext(), 5f), dpToPx(getContext(), 5f));

                tagViewContainer.setLayoutParams(lp);
            }

            // The tag view then fills its container.
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tagView.setLayoutParams(lp);
            tagViewContainer.addView(tagView);
            addView(tagViewContainer);
            // Not clickable, so the tag view does not take clicks for itself.
            tagView.setClickable(false);
        }
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int pos = 0;
        int cCount = getChildCount();
        while (pos < cCount) {
            // The cast holds because populate adds only TagCustomView children.
            TagCustomView tagViewContainer = (TagCustomView) getChildAt(pos);
            View tagView = tagViewContainer.getTagView();
            if (tagView == null) {
                pos++;
                continue;
            }
            // The container is gone while its tag view is gone, and shows again once it is not
            tagViewContainer.setVisibility(tagView.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
            pos++;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Unwraps the parent's state from the bundle written by onSaveInstanceState; any other
            // state goes straight to the parent.
            super.onRestoreInstanceState(bundle.getParcelable(KEY_STATE_TEXT));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_STATE_TEXT, super.onSaveInstanceState());
        bundle.putString(KEY_SUPER_STATE, "");
        return bundle;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Registering before populate means later data changes reach onChanged, which rebuilds the
        // children.
        this.adapter.setOnDataChangedListener(this);
        populate();

    }
}
