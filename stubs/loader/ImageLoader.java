// Stand-in for Glide's entry point under a renamed name: with(ctx).asFile().load(url).listener(l).submit(),
// handing the download to the real Glide.
package loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import java.io.File;

import errors.Checks;
import request.RequestListener;

public final class ImageLoader {
    private final Context context;
    private String url;
    private RequestListener<File> listener;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader asFile() {
        return this;
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader listener(RequestListener<File> listener) {
        this.listener = listener;
        return this;
    }

    public void submit() {
        Glide.with(context).asFile().load(url).listener(new com.bumptech.glide.request.RequestListener<File>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                return listener.onLoadFailed(new Checks(e == null ? "" : e.getMessage(), e), model, null, isFirstResource);
            }

            @Override
            public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                return listener.onResourceReady(resource, model, null, dataSource, isFirstResource);
            }
        }).submit();
    }
}
