/*
 * Loads an image URL into an ImageView with Glide, through one shared instance held in a nested
 * holder class. loadImage returns early for a null activity and skips activities that are
 * finishing. It also skips destroyed activities, but only above SDK 17; on 17 and below just
 * isFinishing is checked. loadImageFromContext sends Activity contexts through loadImage so the
 * same checks apply, and hands any other non-null context straight to Glide.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    public static class Holder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     *
     * @param activity  - null-proof.
     */
    public void loadImage(Activity activity, String url, ImageView imageView) {
        if (activity == null) return;
        
        if (!activity.isFinishing() &&
        (Build.VERSION.SDK_INT <= 17 || !activity.isDestroyed())) {
                Glide
                .with((Context) activity)
                .load(url)
                .into(imageView);
        }
    }

    public void loadImageFromContext(Context context, String url, ImageView imageView) {
        if (context == null) return;

        if (context instanceof Activity) {
            loadImage((Activity) context, url, imageView);
        } else {
            Glide
                    .with(context)
                    .load(url)
                    .into(imageView);
        }
    }
}
