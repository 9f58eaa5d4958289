package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The frame that TagFlowLayout wraps around each tag view. */
public class TagCustomView extends FrameLayout {
    public TagCustomView(Context context) {
        super(context);
    }

    public View getTagView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }
}
