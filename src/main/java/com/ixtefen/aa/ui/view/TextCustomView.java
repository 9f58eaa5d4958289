/*
 * A text view that passes each text it is given through SecureStrings.decrypt before showing it,
 * and that listens to its own touches to shrink briefly while pressed. The touch handler returns
 * false, so normal press and click handling still runs after the animation starts.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.util.SecureStrings;

public class TextCustomView extends AppCompatTextView implements View.OnTouchListener {
    public TextCustomView(@NonNull Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public TextCustomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public TextCustomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Each text set through this overload, including text from layout attributes set during
        // construction, is replaced by the result of SecureStrings.decrypt.
        super.setText(SecureStrings.decrypt(text.toString()), type);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (motionEvent.getAction()) {
            // Each animate call replaces the running scale animation, so quick taps do not stack;
            // both directions take 100 ms.
            case MotionEvent.ACTION_DOWN:
                // กดลง -> ย่อลงเล็กน้อย
                animate()
                        .scaleX(0.9f)
                        .scaleY(0.9f)
                        .setDuration(100)
                        .start();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ปล่อย -> คืนขนาดเดิม
                animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setDuration(100)
                        .start();
                break;
        }

        // Returning false leaves the event unconsumed, so onTouchEvent and click listeners still
        // receive it.
        return false;
    }
}
