// Stand-in for a renamed Glide entry point (with/load and the renamed placeholder/error members): hands on to the real Glide.
package image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;

public final class ImageLoader {
    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public Request load(String url) {
        return new Request(manager.load(url));
    }

    public static final class Request {
        private RequestBuilder<Drawable> builder;

        Request(RequestBuilder<Drawable> builder) {
            this.builder = builder;
        }

        public RequestBuilder<Drawable> placeholder(int resId) {
            return builder.placeholder(resId);
        }

        /** placeholder */
        public Request KkkkK(int resId) {
            builder = builder.placeholder(resId);
            return this;
        }

        /** error */
        public Request KkkK2kK(int resId) {
            builder = builder.error(resId);
            return this;
        }

        public ViewTarget<ImageView, Drawable> into(ImageView view) {
            return builder.into(view);
        }
    }
}
