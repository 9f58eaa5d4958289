package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/** A wrapping row of children (flex-wrap), laid out as FlowViewLayout does. */
public class FlexViewLayout extends FlowViewLayout {
    public FlexViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
