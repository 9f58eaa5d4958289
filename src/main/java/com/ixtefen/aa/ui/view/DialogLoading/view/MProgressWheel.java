/*
 * Draws a loading spinner: a full faint circle with a bright 90-degree arc on top. After spin is
 * called, each draw moves the arc 8 degrees further and asks for another frame, so the arc keeps
 * turning while the view is drawn. The setters change the paints and then redraw.
 */
package com.ixtefen.aa.ui.view.DialogLoading.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** The loading dialog's spinner: a rim circle with a bar arc that turns while spinning. */
public class MProgressWheel extends View {
    private static final float BAR_LENGTH = 90f;
    private static final float DEGREES_PER_FRAME = 8f;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBounds = new RectF();
    private float angle;
    private boolean spinning;

    public MProgressWheel(Context context) {
        this(context, null);
    }

    public MProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default stroke width is 3 dp, converted to pixels by the display density. At density
        // 2.0, both strokes are 6 px.
        float density = getResources().getDisplayMetrics().density;
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(0xFFFFFFFF);
        barPaint.setStrokeWidth(3 * density);
        rimPaint.setStyle(Paint.Style.STROKE);
        // The rim is white with partial alpha, so it shows fainter than the bar drawn over it.
        rimPaint.setColor(0x44FFFFFF);
        rimPaint.setStrokeWidth(3 * density);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    /**
     * Takes a width in pixels, unlike the constructor's default, which is scaled by density.
     */
    public void setBarWidth(int width) {
        barPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setRimColor(int color) {
        rimPaint.setColor(color);
        invalidate();
    }

    public void setRimWidth(int width) {
        rimPaint.setStrokeWidth(width);
        invalidate();
    }

    public void spin() {
        spinning = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Insets the bounds by half the wider stroke, so neither stroke is clipped at the edges. A
        // 6 px stroke insets the bounds by 3 px on each side.
        float inset = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth()) / 2;
        circleBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(circleBounds, 0, 360, false, rimPaint);
        // Subtracting 90 starts the arc at the top, because angle 0 in drawArc points to three
        // o'clock.
        canvas.drawArc(circleBounds, angle - 90, BAR_LENGTH, false, barPaint);
        if (spinning) {
            // The modulo keeps angle in 0 up to 360, for example 352 + 8 gives 0. Speed is 8
            // degrees per frame, so it depends on the display's frame rate.
            angle = (angle + DEGREES_PER_FRAME) % 360;
            postInvalidateOnAnimation();
        }
    }
}
