// Stand-in for Glide's entry point under a renamed name: with(ctx).load(url).into(view), handing on to the real Glide.
package imageloading;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoaderLib {
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
