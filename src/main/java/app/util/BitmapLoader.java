/*
 * Loads a bitmap from a URL through the shared TaskDispatcher and hands the result to callbacks.
 * load checks its arguments and wraps this loader, an ErrorHandler and a LoadTask in one task.
 * LoadTask calls download, which fetches over HTTP and decodes the stream, then posts a Deliver
 * task that passes the bitmap to onSuccess. ErrorHandler takes a Throwable, reports it to onError
 * and then calls onSuccess with null. Callers with no error callback get IgnoreError through
 * loadWithDefaults.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import app.async.TaskDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class BitmapLoader {
    public BitmapLoader() {
    }

    // Uses the default error callback when bit 2 of the mask is set.
    public static void loadWithDefaults(app.util.BitmapLoader loader, String url, Function1 onError, Function1 onSuccess, int mask, Object marker) {
        // Only the bit with value 2 is tested. For example, a mask of 3 swaps in IgnoreError and
        // discards the passed onError, while a mask of 1 keeps it.
        if ((mask & 2) != 0) {
            onError = IgnoreError.instance;
        }

        loader.load(url, onError, onSuccess);
    }

    public final Bitmap download(String url) {
        try {
            // The cast below expects an HTTP or HTTPS connection; any other kind makes it throw,
            // and that exception leaves through the catch like the rest.
            URLConnection connection = (new URL(url)).openConnection();
            if (connection == null) {
                throw new NullPointerException(StringDecoder.decode("", ""));
            } else {
                HttpURLConnection httpConnection = (HttpURLConnection) connection;
                httpConnection.setDoInput(true);
                httpConnection.connect();
                InputStream stream = httpConnection.getInputStream();
                Intrinsics.checkNotNullExpressionValue(stream, StringDecoder.decode("", ""));
                // BitmapFactory returns null when the bytes don't form a decodable image, so
                // download can return null without throwing.
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
                return bitmap;
            }
        } catch (Throwable error) {
            // Every Throwable, checked IOException included, is rethrown unchanged, so callers see
            // network errors although download declares none.
            throw rethrow(error);
        }
    }

    public final void load(String url, Function1<? super Throwable, Unit> onError, Function1<? super Bitmap, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onError, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode("", ""));
        // The task pairs this loader with ErrorHandler, a Throwable callback, and LoadTask, the
        // work that downloads and delivers; execute2 hands it to the shared dispatcher.
        TaskDispatcher.Task2 task = new TaskDispatcher.Task2(this, new ErrorHandler(onError, onSuccess), new LoadTask(url, onSuccess));
        TaskDispatcher.instance.execute2(task);
    }

    public static final Bitmap downloadVia(app.util.BitmapLoader loader, String url) {
        return loader.download(url);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, so Java accepts the undeclared checked
        // throw; the return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    public static final app.util.BitmapLoader instance;

    static {
        instance = new BitmapLoader();
    }

    public static final class ErrorHandler extends Lambda implements Function1 {
        public final Function1<Throwable, Unit> onError;
        public final Function1<Bitmap, Unit> onSuccess;

        public final void handleError(Throwable error) {
            Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
            // onError runs first, then onSuccess receives null, so a success callback must accept
            // a null bitmap on failure too.
            this.onError.invoke(error);
            this.onSuccess.invoke(null);
        }

        @Override
        public Object invoke(Object value) {
            handleError((Throwable)value);
            return Unit.INSTANCE;
        }

        public ErrorHandler(Function1<? super Throwable, Unit> onError, Function1<? super Bitmap, Unit> onSuccess) {
            super(1);
            this.onError = (Function1<Throwable, Unit>)onError;
            this.onSuccess = (Function1<Bitmap, Unit>)onSuccess;
        }
    }

    public static final class LoadTask extends Lambda implements Function2 {
        public final String url;
        public final Function1<Bitmap, Unit> onSuccess;

        // Downloads in the background, then posts the result back through a second task.
        public final void execute(BitmapLoader loader, TaskDispatcher.Task2<BitmapLoader> task) {
            Intrinsics.checkNotNullParameter(loader, StringDecoder.decode("", ""));
            Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
            // An empty URL skips the network but still posts a delivery with a null bitmap.
            if (this.url.length() == 0) {
                TaskDispatcher.instance.post2(new TaskDispatcher.Task2(loader, ReloadSource.instance, new Deliver(this.onSuccess, null)));
            } else {
                // The download runs on whichever thread executes this task, and an exception from
                // it leaves execute before any Deliver is posted.
                Bitmap bitmap = BitmapLoader.downloadVia(loader, this.url);
                Deliver deliver = new Deliver(this.onSuccess, bitmap);
                TaskDispatcher.Task2 task2 = new TaskDispatcher.Task2(loader, ReloadSource.instance, deliver);
                TaskDispatcher.instance.post2(task2);
            }
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            this.execute((BitmapLoader) p1, (TaskDispatcher.Task2) p2);
            return Unit.INSTANCE;
        }

        public LoadTask(String url, Function1<? super Bitmap, Unit> onSuccess) {
            super(2);
            this.url = url;
            this.onSuccess = (Function1<Bitmap, Unit>)onSuccess;
        }

        public static final class Deliver extends Lambda implements Function2 {
            public final Function1<Bitmap, Unit> onSuccess;
            public final Bitmap bitmap;

            public final void deliver(BitmapLoader loader, TaskDispatcher.Task2<BitmapLoader> task) {
                Intrinsics.checkNotNullParameter(loader, StringDecoder.decode("", ""));
                Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
                // bitmap is null when the URL was empty or the data didn't decode.
                this.onSuccess.invoke(this.bitmap);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                this.deliver((BitmapLoader) p1, (TaskDispatcher.Task2) p2);
                return Unit.INSTANCE;
            }

            public Deliver(Function1<? super Bitmap, Unit> onSuccess, Bitmap bitmap) {
                super(2);
                this.onSuccess = (Function1<Bitmap, Unit>)onSuccess;
                this.bitmap = bitmap;
            }
        }
    }

    public static final class IgnoreError extends Lambda implements Function1 {
        public static final app.util.BitmapLoader.IgnoreError instance;

        public final void ignoreError(Throwable it) {
            // Only the null check runs; the error itself is dropped.
            Intrinsics.checkNotNullParameter(it, StringDecoder.decode("", ""));
        }

        @Override
        public Object invoke(Object p1) {
            this.ignoreError((Throwable)p1);
            return Unit.INSTANCE;
        }

        public IgnoreError() {
            super(1);
        }

        static {
            instance = new app.util.BitmapLoader.IgnoreError();
        }
    }
}
