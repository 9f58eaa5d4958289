package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.jvm.functions.Function1;

/** Downloads a picture (a notification's big picture) through Glide; null when it cannot. */
public final class BitmapLoader {
    public static final BitmapLoader instance = new BitmapLoader();

    public final void load(String url, Context context, Function1<? super Bitmap, ?> onLoaded) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                onLoaded.invoke(bitmap);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onLoaded.invoke(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /** load with its defaults: bit 1 of mask gives the application as the context. */
    public static void loadWithDefaults(BitmapLoader loader, String url, Context context, Function1<? super Bitmap, ?> onLoaded,
            int mask, Object marker) {
        loader.load(url, (mask & 2) != 0 ? Utils.getApp() : context, onLoaded);
    }
}
