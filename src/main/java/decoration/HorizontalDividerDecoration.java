/*
 * Places horizontal dividers under each RecyclerView item, or above it when the layout is
 * reversed, and reserves room for them through item offsets. Divider thickness comes from
 * whichever provider the builder set, checked as paint stroke width, then size, then drawable
 * height, and the horizontal extent follows the list's padding, the insets and the item's
 * translation.
 */
package decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import strings.StringDecoder;

public class HorizontalDividerDecoration extends DividerDecoration {
    public final InsetProvider insetProvider;

    @Override
    public Rect getDividerBounds(int i, RecyclerView recyclerView, View view) {
        Rect rect = new Rect(0, 0, 0, 0);
        int translationX = (int) ViewCompat.getTranslationX(view);
        int translationY = (int) ViewCompat.getTranslationY(view);
        ViewGroup.MarginLayoutParams marginLayoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Example: width 1080, padding 16 on each side, start inset 24, end inset 0 and no
        // translation give left 40 and right 1064.
        rect.left = recyclerView.getPaddingLeft() + this.insetProvider.getStart(i, recyclerView) + translationX;
        rect.right = (recyclerView.getWidth() - recyclerView.getPaddingRight()) - this.insetProvider.getEnd(i, recyclerView) + translationX;
        int size = getSize(i, recyclerView);
        boolean reverseLayout = isReverseLayout(recyclerView);
        // FILL yields a band of size pixels beyond the item's margin; other orientations yield a
        // zero-height line at the middle of that band, e.g. bottom 300, margin 0, size 4 gives
        // 300..304 or a line at 302.
        if (this.orientation == Orientation.FILL) {
            if (reverseLayout) {
                int top = view.getTop() - marginLayoutParams.topMargin;
                rect.bottom = top + translationY;
                rect.top = rect.bottom - size;
            } else {
                int bottom = view.getBottom() + marginLayoutParams.bottomMargin;
                rect.top = bottom + translationY;
                rect.bottom = rect.top + size;
            }
        } else if (reverseLayout) {
            rect.top = (view.getTop() - marginLayoutParams.topMargin) - (size / 2) + translationY;
            rect.bottom = rect.top;
        } else {
            int bottom2 = view.getBottom() + marginLayoutParams.bottomMargin + (size / 2);
            rect.top = bottom2 + translationY;
            rect.bottom = bottom2 + translationY;
        }
        // A divider drawn inside the item is moved back over the item.
        if (this.insideItem) {
            if (reverseLayout) {
                rect.top += size;
                rect.bottom += size;
            } else {
                // Not reversed, the band 300..304 becomes 296..300, ending at the item's margin
                // edge.
                rect.top -= size;
                rect.bottom -= size;
            }
        }
        return rect;
    }

    @Override
    public void setItemOffsets(Rect rect, int i, RecyclerView recyclerView) {
        // Inside-item dividers take no space; otherwise the gap goes on the side the divider is
        // drawn on, the top when reversed and the bottom otherwise.
        if (this.insideItem) {
            rect.set(0, 0, 0, 0);
        } else if (isReverseLayout(recyclerView)) {
            rect.set(0, getSize(i, recyclerView), 0, 0);
        } else {
            rect.set(0, 0, 0, getSize(i, recyclerView));
        }
    }

    /**
     * Providers are checked in a fixed order, so a paint provider wins even if a size or drawable
     * provider is also set; with none set it throws.
     */
    public final int getSize(int i, RecyclerView recyclerView) {
        if (this.paintProvider != null) {
            return (int) this.paintProvider.dividerPaint(i, recyclerView).getStrokeWidth();
        }
        if (this.sizeProvider != null) {
            return this.sizeProvider.dividerSize(i, recyclerView);
        }
        if (this.drawableProvider != null) {
            return this.drawableProvider.dividerDrawable(i, recyclerView).getIntrinsicHeight();
        }
        throw new RuntimeException(StringDecoder.decode("", ""));
    }

    public HorizontalDividerDecoration(Builder builder) {
        super(builder);
        this.insetProvider = Builder.getInsetProvider(builder);
    }

    public static class Builder extends DividerDecoration.BaseBuilder<Builder> {
        public InsetProvider insetProvider;

        public Builder(Context context) {
            super(context);
            // Default insets of 0 make dividers span the list between its paddings.
            this.insetProvider = new InsetProvider() {
                @Override
                public int getStart(int i, RecyclerView recyclerView) {
                    return 0;
                }

                @Override
                public int getEnd(int i, RecyclerView recyclerView) {
                    return 0;
                }
            };
        }

        public HorizontalDividerDecoration build() {
            validate();
            return new HorizontalDividerDecoration(this);
        }

        public static InsetProvider getInsetProvider(Builder builder) {
            return builder.insetProvider;
        }
    }

    public interface InsetProvider {
        int getEnd(int i, RecyclerView recyclerView);

        int getStart(int i, RecyclerView recyclerView);
    }
}
