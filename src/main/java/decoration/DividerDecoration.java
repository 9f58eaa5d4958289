/*
 * Base RecyclerView decoration that reserves space for a divider beside each list item and paints
 * it there; subclasses choose where by implementing getDividerBounds and setItemOffsets. During
 * layout the framework calls getItemOffsets, which forwards each child's adapter position to
 * setItemOffsets. When drawing, onDraw asks getDividerBounds for the rectangle of each bound child
 * and paints into it. The providers and colour are copied once from a BaseBuilder in the
 * constructor. A paint provider selects line drawing; otherwise a drawable provider, or failing
 * that the builder's colour, fills the rectangle.
 */
package decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Draws a divider after each item of a list; subclasses place it. */
public abstract class DividerDecoration extends RecyclerView.ItemDecoration {
    /** FILL: a coloured or drawable band of the divider's size; LINE: a stroke of the provider's paint. */
    public enum Orientation { FILL, LINE }

    public final Orientation orientation;
    public final PaintProvider paintProvider;
    public final SizeProvider sizeProvider;
    public final DrawableProvider drawableProvider;
    public final boolean insideItem;
    /**
     * Used only in FILL mode when no drawable provider is set; its colour is fixed once in the
     * constructor from the builder.
     */
    private final Paint fillPaint = new Paint();

    public DividerDecoration(BaseBuilder<?> builder) {
        this.paintProvider = builder.paintProvider;
        this.sizeProvider = builder.sizeProvider;
        this.drawableProvider = builder.drawableProvider;
        this.insideItem = builder.insideItem;
        // A paint provider takes priority: once one is set, onDraw ignores any drawable provider
        // and the colour, even if those were also given.
        this.orientation = paintProvider != null ? Orientation.LINE : Orientation.FILL;
        this.fillPaint.setColor(builder.color);
    }

    public abstract Rect getDividerBounds(int position, RecyclerView recyclerView, View view);

    public abstract void setItemOffsets(Rect rect, int position, RecyclerView recyclerView);

    /**
     * True only when the layout manager is a LinearLayoutManager, including subclasses such as
     * GridLayoutManager, with reverse layout on; a null or any other manager gives false.
     */
    public final boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        return manager instanceof LinearLayoutManager && ((LinearLayoutManager) manager).getReverseLayout();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that is not
        // bound to the adapter, and unlike onDraw this passes that value to setItemOffsets
        // unchanged.
        setItemOffsets(outRect, parent.getChildAdapterPosition(view), parent);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children currently attached are visited, and onDraw paints beneath the item views,
        // so an item's own background can cover a divider placed inside its bounds.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Rect bounds = getDividerBounds(position, parent, child);
            if (orientation == Orientation.LINE) {
                // The stroke runs from the top-left to the bottom-right corner of the bounds, so a
                // horizontal line needs bounds whose top equals bottom, and a vertical one needs
                // left equal to right.
                canvas.drawLine(bounds.left, bounds.top, bounds.right, bounds.bottom, paintProvider.dividerPaint(position, parent));
            } else if (drawableProvider != null) {
                Drawable drawable = drawableProvider.dividerDrawable(position, parent);
                drawable.setBounds(bounds);
                drawable.draw(canvas);
            } else {
                canvas.drawRect(bounds, fillPaint);
            }
        }
    }

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView recyclerView);
    }

    public interface SizeProvider {
        int dividerSize(int position, RecyclerView recyclerView);
    }

    public interface DrawableProvider {
        Drawable dividerDrawable(int position, RecyclerView recyclerView);
    }

    /**
     * The self type T lets chained setters return the subclass builder, so a call such as
     * setColor(c).setThickness(2) keeps the subclass's own methods available; returning this as T
     * is the unchecked cast being suppressed.
     */
    @SuppressWarnings("unchecked")
    public static class BaseBuilder<T extends BaseBuilder<T>> {
        public final Context context;
        public PaintProvider paintProvider;
        public SizeProvider sizeProvider;
        public DrawableProvider drawableProvider;
        public boolean insideItem;
        public int color;

        public BaseBuilder(Context context) {
            this.context = context;
        }

        public T setColor(int color) {
            this.color = color;
            return (T) this;
        }

        public T setThickness(final int thickness) {
            // Replaces any earlier size provider with one that ignores position, so
            // setThickness(2) makes dividerSize return 2 for every item.
            this.sizeProvider = (position, recyclerView) -> thickness;
            return (T) this;
        }

        /** A divider needs something that gives its size. */
        public void validate() {
            // Passes when any one of the three providers is set. The DividerDecoration constructor
            // does not call this, so callers must run it themselves before building.
            if (paintProvider == null && sizeProvider == null && drawableProvider == null) {
                throw new IllegalStateException("divider has no size");
            }
        }
    }
}
