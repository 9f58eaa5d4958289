/*
 * An image view the user drags inside its parent, which snaps to the nearer left or right edge
 * with a bounce when released and reports a tap through clickResult. ACTION_DOWN records the
 * finger position and the parent's size and window top, ACTION_MOVE shifts the view by the
 * finger's delta within those bounds and calls move, and ACTION_UP chooses between snapping and
 * click. Nothing is handled unless touchEnabled is set, and dispatchTouchEvent keeps each gesture
 * flowing to the view.
 */
package widget;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;

import strings.StringDecoder;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class DraggableImageView extends ImageView {
    public Function0<Unit> clickResult;
    public boolean dragEnabled;
    /**
     * Reset on each ACTION_DOWN; once true it stays true until the next one.
     */
    public boolean hasMoved;
    public Function0<Unit> move;
    /**
     * Raw finger position of the last accepted move; on release lastRawX is reused to hold the
     * snap target x.
     */
    public float lastRawX;
    public float lastRawY;
    public RectF skipViewRect = new RectF();
    public boolean touchEnabled;
    /**
     * Parent metrics cached at ACTION_DOWN; they stay 0 until a down arrives while the view has a
     * parent, and keep their old values if it has none.
     */
    public int parentHeight;
    public int parentTop;
    public int parentWidth;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Float rawY = null;
        if (this.touchEnabled) {
            Float rawX = event == null ? null : event.getRawX();
            if (event != null) {
                rawY = event.getRawY();
            }
            Integer action = event == null ? null : event.getAction();
            if (action != null && action.intValue() == 0) {
                this.hasMoved = false;
                Intrinsics.checkNotNull(rawX);
                this.lastRawX = rawX.floatValue();
                Intrinsics.checkNotNull(rawY);
                this.lastRawY = rawY.floatValue();
                ViewGroup parent = (ViewGroup) getParent();
                if (parent != null) {
                    int[] location = new int[2];
                    parent.getLocationInWindow(location);
                    this.parentHeight = parent.getMeasuredHeight();
                    this.parentWidth = parent.getMeasuredWidth();
                    this.parentTop = location[1];
                }
            } else {
                boolean z = false;
                if (action != null && action.intValue() == 2) {
                    Intrinsics.checkNotNull(rawX);
                    // Moves outside the parent's span are ignored without updating lastRawX/Y, so
                    // the next accepted move applies the whole delta since the last accepted one.
                    if (rawX.floatValue() >= 0.0f && rawX.floatValue() <= this.parentWidth) {
                        Intrinsics.checkNotNull(rawY);
                        if (rawY.floatValue() >= this.parentTop && rawY.floatValue() <= ((float) (this.parentHeight + this.parentTop))) {
                            float dx = rawX.floatValue() - this.lastRawX;
                            float dy = rawY.floatValue() - this.lastRawY;
                            // Movements shorter than 2 px still count as a click.
                            if (!this.hasMoved) {
                                // Example: dx 1, dy 1 gives 1.41, still a click; dx 3, dy 0 gives
                                // 3 and marks a drag.
                                this.hasMoved = (float) Math.sqrt(dx * dx + dy * dy) >= 2.0f;
                            }
                            float currentX = getX();
                            float currentY = getY();
                            float newX = currentX + dx;
                            float newY = currentY + dy;
                            float maxX = ((float) this.parentWidth) - getWidth();
                            float maxY = ((float) this.parentHeight) - getHeight();
                            // Example: parentWidth 1080 and width 200 give maxX 880, so newX 950
                            // becomes 880 and newX -10 becomes 0.
                            float clampedX = newX < 0.0f ? 0.0f : RangesKt.coerceAtMost(newX, maxX);
                            float clampedY = newY < 0.0f ? 0.0f : RangesKt.coerceAtMost(newY, maxY);
                            setX(clampedX);
                            setY(clampedY);
                            getMove().invoke();
                            this.lastRawX = rawX.floatValue();
                            this.lastRawY = rawY.floatValue();
                        }
                    }
                } else if (action != null && action.intValue() == 1 && this.dragEnabled) {
                    if (this.hasMoved) {
                        // Snap to the nearer side edge, then move above the skip view if on the right.
                        float centerY = getY() + ((float) (getMeasuredHeight() / 2));
                        // Chooses by the last finger x against half the parent width, e.g. 540 for
                        // width 1080, not by the view's own position.
                        if (this.lastRawX <= ((float) (this.parentWidth >> 1))) {
                            this.lastRawX = 0.0f;
                            animate().setInterpolator(new BounceInterpolator()).setDuration(1500).x(this.lastRawX).start();
                        } else {
                            this.lastRawX = (float) (this.parentWidth - getWidth());
                            animate().setInterpolator(new BounceInterpolator()).setDuration(1500).x(this.lastRawX).start();
                        }
                        // z marks a right-edge snap; a target of 0, as when the view is as wide as
                        // its parent, counts as left.
                        if (!(this.lastRawX == 0.0f)) {
                            z = true;
                        }
                        if (z && centerY >= this.skipViewRect.top && centerY < this.skipViewRect.bottom) {
                            animate().setInterpolator(new BounceInterpolator()).setDuration(1500).y(this.skipViewRect.top - ((float) getHeight())).start();
                        }
                    } else {
                        getClickResult().invoke();
                    }
                }
            }
        }
        // Returning true after a drag consumes the event; otherwise the default ImageView handling
        // applies.
        return this.hasMoved || super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Reporting true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming to this view whatever onTouchEvent returned.
        super.dispatchTouchEvent(event);
        return true;
    }

    /**
     * Copies the four edges into the view's own rect, so later changes to the argument do not
     * affect it.
     */
    public final void setSkipViewRectF(RectF rectF) {
        Intrinsics.checkNotNullParameter(rectF, StringDecoder.decode("", ""));
        RectF target = this.skipViewRect;
        target.bottom = rectF.bottom;
        target.top = rectF.top;
        target.left = rectF.left;
        target.right = rectF.right;
    }

    public final Function0<Unit> getClickResult() {
        return this.clickResult;
    }

    public final void setClickResult(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        this.clickResult = callback;
    }

    public final Function0<Unit> getMove() {
        return this.move;
    }

    public final void setMove(Function0<Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode("", ""));
        this.move = callback;
    }

    public DraggableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
