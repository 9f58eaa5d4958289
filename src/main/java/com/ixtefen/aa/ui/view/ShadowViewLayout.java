/*
 * Paints a white rounded card with a soft drop shadow inside the padding area, behind the
 * children, so the padding leaves room for the shadow. The radius and the shadow's blur and offset
 * scale with screen density.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that draws a soft shadow under a rounded card inside its padding. */
public class ShadowViewLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cardRect = new RectF();
    private final float radius;

    public ShadowViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 8 * density;
        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(4 * density, 0, 2 * density, 0x40000000);
        // Hardware-accelerated canvases on older platform versions ignore shadow layers on shapes,
        // which the software layer avoids. setWillNotDraw(false) lets onDraw run for this
        // ViewGroup.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card is recomputed on each draw from the current size and padding, so it follows
        // resizes and padding changes.
        cardRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(cardRect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
