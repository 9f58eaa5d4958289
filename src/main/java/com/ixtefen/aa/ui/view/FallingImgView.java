/*
 * Draws a set of falling items, rebuilt from one template whenever the view's size changes, and
 * redraws every frame while any exist. startFalling stores the template and the count and builds
 * the items at once. If the view has no size yet, nothing is built until onSizeChanged supplies
 * one. onDraw asks each item to draw itself and then schedules the next frame.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Lets a number of petals, made from one petal's builder, fall and sway across the view. */
public class FallingImgView extends View {
    private final List<Petal> petals = new ArrayList<>();
    private Petal template;
    private int count;

    public FallingImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startFalling(Petal petal, int count) {
        this.template = petal;
        this.count = count;
        createPetals(getWidth(), getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        createPetals(w, h);
    }

    private void createPetals(int width, int height) {
        petals.clear();
        // The list is cleared first, so a missing template or a zero size leaves it empty, and an
        // empty list ends the redraw loop in onDraw.
        if (template == null || width <= 0 || height <= 0) {
            return;
        }
        for (int i = 0; i < count; i++) {
            petals.add(new Petal(template.builder, width, height));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Petal petal : petals) {
            petal.draw(canvas);
        }
        if (!petals.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
