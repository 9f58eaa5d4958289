package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/** An EditText that can be switched to a click-only field: without input it takes no focus and hands taps to its parent. */
public class ClickEditText extends AppCompatEditText {
    private boolean input = true;

    public ClickEditText(Context context) {
        super(context);
    }

    public ClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInput(boolean input) {
        this.input = input;
        setFocusable(input);
        setFocusableInTouchMode(input);
        setCursorVisible(input);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return input && super.onTouchEvent(event);
    }
}
