/*
 * Provides a single-line text view that lowers its text size in 1px steps until the text fits the
 * width it is offered, never going below 8sp. The size set through XML or setTextSize is kept as
 * the upper bound. Each measure pass with a bounded width fits again from that bound, so the text
 * grows back when it gets shorter or the view gets wider.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Holds the auto-fit text view that the layouts and bindings name as TextAutoView.AutoTextFitView. */
public final class TextAutoView {
    private TextAutoView() {
    }

    /** A one-line text view that shrinks its text size until the text fits its width. */
    public static class AutoTextFitView extends AppCompatTextView {
        private static final float MIN_TEXT_SIZE_SP = 8f;
        private final Paint fitPaint = new Paint();
        /**
         * The upper bound in pixels. Only the public setTextSize updates it; fitText resizes
         * through super and leaves it unchanged.
         */
        private float maxTextSize;

        public AutoTextFitView(Context context) {
            this(context, null);
        }

        public AutoTextFitView(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.textViewStyle);
        }

        public AutoTextFitView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            maxTextSize = getTextSize();
            setMaxLines(1);
        }

        @Override
        public void setTextSize(int unit, float size) {
            // Converting to pixels keeps the bound comparable with getTextSize and with the paint
            // sizes used in fitText.
            maxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
            super.setTextSize(unit, size);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // An unspecified width gives no limit to fit into, so the current size is kept.
            if (View.MeasureSpec.getMode(widthMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
                fitText(View.MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight());
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        private void fitText(int width) {
            CharSequence text = getText();
            if (width <= 0 || text == null || text.length() == 0) {
                return;
            }
            float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                    getResources().getDisplayMetrics());
            float size = maxTextSize;
            fitPaint.set(getPaint());
            fitPaint.setTextSize(size);
            // Suppose the text starts at 48px and measures 600px in a 400px width. The loop tries
            // 47, 46 and so on until the text measures at most 400px or the size reaches the 8sp
            // floor, where long text can still overflow.
            while (size > minSize && fitPaint.measureText(text, 0, text.length()) > width) {
                size = Math.max(minSize, size - 1f);
                fitPaint.setTextSize(size);
            }
            // The size is set only when it changed, which avoids another layout request from
            // inside measure.
            if (size != getTextSize()) {
                super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }
}
