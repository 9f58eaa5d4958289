/*
 * Places visible children in rows from left to right and starts a new row when the next child,
 * margins included, would pass the width inside the padding. onMeasure and onLayout walk the
 * children with the same wrapping rule, so the measured size and the placed positions agree;
 * onLayout relies on the sizes that onMeasure measured. When limited is set, only the first two
 * rows count toward the height, and later children get a zero-size frame. The layout-params
 * overrides make every child carry MarginLayoutParams, which both passes cast to.
 */
package com.ixtefen.aa.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children out left to right and wraps them onto new lines; when limited it shows only the first lines. */
public class FlowViewLayout extends ViewGroup {
    private static final int LIMIT_LINES = 2;
    private boolean limited;

    public FlowViewLayout(Context context) {
        this(context, null);
    }

    public FlowViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isLimited() {
        return limited;
    }

    public void setLimit(boolean limit) {
        limited = limit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit a row never wraps. Otherwise the wrap width is the spec size less
        // the horizontal padding: a 300px spec with 16px padding on each side wraps at 268px.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check means a child wider than the row is never wrapped ahead of
            // itself, so every row takes at least one child.
            if (lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                // When limited, the loop stops at the wrap that would open a third row; later
                // children are neither measured nor counted in the size.
                if (limited && lines >= LIMIT_LINES) {
                    break;
                }
                lines++;
                usedHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        // The last row never reaches the wrap branch, so its height is added here.
        usedHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap width here comes from the bounds the view was actually given, which resolveSize
        // in onMeasure may have made differ from the content width.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        // Once hidden is true, the wrap check is skipped for good and every later visible child
        // gets an empty 0,0,0,0 frame, which matches the break in onMeasure.
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (!hidden && x > 0 && x + childWidth > maxWidth) {
                // With limited on, lines is 2 at the wrap out of the second row, so hidden becomes
                // true and the rest are collapsed.
                hidden = limited && lines >= LIMIT_LINES;
                lines++;
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            if (hidden) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // x counts from the content edge. Padding and the left margin are added only when
            // placing, while the row advances by the child's full width including margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Rejecting other params makes the framework convert them through
     * generateLayoutParams(LayoutParams), so the casts in the measure and layout passes hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
