/*
 * Bundles the look and behaviour of the loading dialog as public fields with defaults: a
 * transparent background, a dark translucent box with 8 dp corners and 16 dp padding, a 40 dp
 * white spinner and 14-size white text. The Builder sets only cancelable; any other field is
 * changed directly on the object that build returns.
 */
package options;

import android.graphics.Color;

/** Look and behaviour of the loading dialog (LoadingDialogManager); sizes in dp. */
public class LoadingOptions {
    public interface OnDismissListener {
        void onDismiss();
    }

    public int windowAnimations;
    public boolean canceledOnTouchOutside;
    public boolean cancelable;
    /**
     * Left at 0, which a window treats as no dimming behind the dialog.
     */
    public float dimAmount;
    public int backgroundColor = Color.TRANSPARENT;
    /**
     * Black at alpha 0xCC, which is about 80 percent opaque.
     */
    public int boxColor = Color.parseColor("#CC000000");
    public float boxStrokeWidth;
    public int boxStrokeColor = Color.TRANSPARENT;
    public float boxCornerRadius = 8;
    public float paddingLeft = 16;
    public float paddingTop = 16;
    public float paddingRight = 16;
    public float paddingBottom = 16;
    public float minWidth;
    public float minHeight;
    public int barColor = Color.WHITE;
    public float barWidth = 3;
    public int rimColor = Color.TRANSPARENT;
    public int rimWidth;
    public float size = 40;
    public int textColor = Color.WHITE;
    public float textSize = 14;
    public OnDismissListener dismissListener;

    public static class Builder {
        private final LoadingOptions options = new LoadingOptions();

        public Builder setCancelable(boolean cancelable) {
            options.cancelable = cancelable;
            return this;
        }

        public LoadingOptions build() {
            return options;
        }
    }
}
