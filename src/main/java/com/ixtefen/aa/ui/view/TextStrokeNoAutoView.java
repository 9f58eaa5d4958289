/*
 * Draws text with an outline by keeping a second TextView, built from the same XML attributes,
 * that is never added to a layout. This view passes its text, measure specs, bounds and layout
 * params on to that copy. In each draw pass it paints the copy as a thick stroke in the outline
 * color, then draws its own text on top.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtefen.aa.R;

public class TextStrokeNoAutoView extends androidx.appcompat.widget.AppCompatTextView {
    public TextView strokeTextView = null;
    public int strokeColor = 0x40000000;
    public int strokeWidth = 6;
    public TextStrokeNoAutoView(Context context) {
        this(context, null);
    }

    public TextStrokeNoAutoView(Context context, AttributeSet attrs) {
        this(context, attrs ,0);
    }

    public TextStrokeNoAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextStroke);
        // Missing TextStroke attributes keep the field defaults; the typed array must be recycled
        // after reading.
        this.strokeColor = ta.getInt(R.styleable.TextStroke_strokeColor, 0x40000000);
        this.strokeWidth = ta.getInt(R.styleable.TextStroke_strokeWidth, 6);
        ta.recycle();

        this.strokeTextView = new TextView(context, attrs, defStyleAttr);
        // The outline copy is fixed to left-to-right, one-line text whatever this view's own
        // settings are.
        this.strokeTextView.setTextDirection(TEXT_DIRECTION_LTR);
        this.strokeTextView.setMaxLines(1);
    }

    /**
     * 应用描边属性
     */
    public void applyStroke() {
        // Runs on every draw, so changes to the public fields show on the next frame; the stroke
        // is centred on the glyph edges, so a width of 6 widens each edge by 3 pixels.
        TextPaint tp = this.strokeTextView.getPaint();
        tp.setStrokeWidth(this.strokeWidth);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        this.strokeTextView.setTextColor(this.strokeColor);
        this.strokeTextView.setGravity(this.getGravity());  // 同步父类Gravity属性
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the outline copy is drawn first so the normal text from super lands over
        // it.
        applyStroke();
        this.strokeTextView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.strokeTextView.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = this.strokeTextView.getText();
        if ((text == null) || (!text.equals(this.getText()))) {
            this.strokeTextView.setText(this.getText());
            this.postInvalidate();
        }
        this.strokeTextView.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.strokeTextView.setTextColor(strokeColor);
    }

    /**
     * 自定义字体
     */
    public void setCustomTypeface(Typeface customTypeface) {
        this.strokeTextView.setTypeface(customTypeface);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        this.strokeTextView.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}
