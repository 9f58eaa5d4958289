/*
 * Builds and posts push notifications from a UserStats payload, and handles the Intent that
 * carries that payload back when a notification is tapped. showNotification packs the payload's
 * level, rank, duration and full JSON into an Intent aimed at the class set through setConfig.
 * handleIntent reads the JSON back, or the single extras when that fails, records an event through
 * trackEvent and may open an order through postponeLaunch and launchTarget. setConfig must run
 * first: showNotification returns without posting while config is null, and getReceiverClass
 * throws while receiverClass is unset. fetchTokenThen and observeLifecycle are separate helpers
 * that run callbacks once a Firebase token fetch or a config request has answered.
 */
package app.notification;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixtefen.aa.R;
import com.ixtefen.aa.bean.other.Order;
import com.ixtefen.app.ui.activity.OrderNavigator;

import app.base.JsonModelParser;

import app.json.Pair2;
import app.json.UserStats;

import app.model.RequestState;

import app.result.PayloadResult;

import app.client.ClientConfig;
import app.client.OfferWallManager;

import app.async.TimeFormatter;
import app.async.MainThread2;

import app.api.ApiClient;
import app.api.DeviceReporter;

import app.util.BitmapLoader;
import app.util.SecureStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import app.callback.ResultListener;
import app.callback.ResultListenerDefaults;

import text.TextUtils2;

import okhttp3.Call;

import welnovio.MessageDialog;

public final class NotificationHelper {

    /**
     * Appended to the package name in showNotification to form the Intent action, so the action is
     * specific to the installed package.
     */
    public static final String actionSuffix = StringDecoder.decode("", "");
    /**
     * Class the notification Intent targets, read through getReceiverClass, which throws until
     * setConfig or setReceiverClass has assigned it.
     */
    public static Class<?> receiverClass;
    /**
     * Shared instance; handleIntent calls trackEvent and postponeLaunch through it.
     */
    public static final NotificationHelper instance = new NotificationHelper();
    /**
     * Null until setConfig runs; showNotification returns early while it is null and takes the
     * small icon from it.
     */
    public static LaunchTarget config;

    /**
     * Pairs the class a notification Intent targets with the drawable used as the notification's
     * small icon.
     */
    public static final class LaunchTarget {
        public final Class<?> targetClass;
        public final int iconRes;

        public LaunchTarget(Class<?> targetClass, @DrawableRes int iconRes) {
            Intrinsics.checkNotNullParameter(targetClass, StringDecoder.decode("", ""));
            this.targetClass = targetClass;
            this.iconRes = iconRes;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final Class<?> getTargetClass() {
            return targetClass;
        }
    }

    /**
     * Opens the given order through OrderNavigator. order must be non-null, since calling toString
     * on null throws before navigation starts.
     */
    public static final void launchTarget(Activity context, Order order) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        order.toString();

        OrderNavigator.open(context, order);
    }

    /**
     * Runs onReady once: right away when a signed token is already stored, otherwise on whichever
     * comes first of the token result, a failure or the 3000 ms timer. Firebase task listeners
     * added without an executor run on the main thread, as does the main-handler timer, so the
     * checks on the shared flag do not run concurrently.
     */
    public final void fetchTokenThen(Function0<kotlin.Unit> onReady) {
        Intrinsics.checkNotNullParameter(onReady, StringDecoder.decode("", ""));
        // Flag shared by the timer and both Firebase listeners; once it is true, runOnce skips the
        // callback.
        final Ref.BooleanRef executed = new Ref.BooleanRef();

        CharSequence signedToken = OfferWallManager.INSTANCE.getSignedToken();
        boolean empty;
        // A null or zero-length token counts as empty, so onReady waits for the timer or the token
        // request.
        if (signedToken != null && signedToken.length() != 0) empty = false;
        else empty = true;

        // Setting executed after the call turns the later timer and listeners into no-ops, but the
        // token is still requested and logged below.
        if (!empty) {
            onReady.invoke();
            executed.element = true;
        }

        // Fall back to continuing after 3 seconds if the token request has not answered yet
        MainThread2.getMainHandler().postDelayed(() -> {
            // Guarded call, so if a listener has already run onReady this timer does nothing.
            runOnce(executed, onReady);
        }, 3000L);

        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        // Both listeners are attached, and on a failed task both may fire; runOnce keeps onReady
        // from running twice.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> onTokenComplete(executed, onReady, task))
                .addOnFailureListener(exception -> onTokenFailed(executed, onReady, exception));
    }

    /**
     * Invokes onReady only while the flag is still false, then sets it; the timer and both
     * listeners go through here.
     */
    public static final void runOnce(Ref.BooleanRef executed, Function0 onReady) {
        Intrinsics.checkNotNullParameter(executed, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onReady, StringDecoder.decode("", ""));
        if (!executed.element) {
            onReady.invoke();
            executed.element = true;
        }
    }

    /**
     * Called on success and on failure of the token task; an unsuccessful task skips logging and
     * only releases onReady.
     */
    public static final void onTokenComplete(Ref.BooleanRef executed, Function0 onReady, Task task) {
        Intrinsics.checkNotNullParameter(executed, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onReady, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(task, StringDecoder.decode("", ""));
        StringDecoder.decode("", "");

        Intrinsics.stringPlus(StringDecoder.decode("", ""), task.isSuccessful());
        if (!task.isSuccessful()) {
            runOnce(executed, onReady);
            return;
        }

        // On success the result is the token string, which goes to OfferWallManager.logEvent
        // before onReady is released.
        String fcmToken = (String) task.getResult();
        StringDecoder.decode("", "");

        Intrinsics.stringPlus(StringDecoder.decode("", ""), fcmToken);
        OfferWallManager.INSTANCE.logEvent(fcmToken);

        runOnce(executed, onReady);
    }

    /**
     * The exception is used only in the null check; this path only releases onReady.
     */
    public static final void onTokenFailed(Ref.BooleanRef executed, Function0 onReady, Exception exception) {
        Intrinsics.checkNotNullParameter(executed, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onReady, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(exception, StringDecoder.decode("", ""));

        runOnce(executed, onReady);
    }


    /**
     * Looks up the record for orderId through ApiClient and opens it with launchTarget when the
     * lookup calls back. handleIntent passes the payload's duration value here as the id.
     */
    public final void postponeLaunch(LifecycleOwner owner, Activity context, long orderId) {
        ApiClient.INSTANCE.queryRecord(owner, orderId, order -> {
            launchTarget(context, order);
            return kotlin.Unit.INSTANCE;
        });
    }


    /**
     * Requests a config pair from DeviceReporter using the process lifecycle owner. On success a
     * non-blank right URL goes to onUrlReady and a non-blank left URL is shown as text in a
     * MessageDialog. onFallback runs after every success and on failure, so it can follow
     * onUrlReady for the same response.
     */
    public final void observeLifecycle(Activity context, Function1<? super String, kotlin.Unit> onUrlReady,
            Function0<kotlin.Unit> onFallback) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onUrlReady, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(onFallback, StringDecoder.decode("", ""));

        DeviceReporter deviceReporter = DeviceReporter.instance;
        LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
        Intrinsics.checkNotNullExpressionValue(lifecycleOwner, StringDecoder.decode("", ""));

        deviceReporter.requestLocaleConfig(lifecycleOwner, new ResultListener() {
            @Override
            public void onSuccess(Object o) {
                // Untyped entry from the listener interface; it casts the result and forwards it
                // to the typed overload below.
                onSuccess((RequestState) o);
            }

            public void onSuccess(RequestState<Pair2> state) {
                Intrinsics.checkNotNullParameter(state, StringDecoder.decode("", ""));
                // Both sides are checked separately, so one response may trigger the URL callback,
                // the dialog, both or neither.
                Pair2 config = state.parseBody(Pair2.class);

                if (config.getRight() != null && !TextUtils2.isBlank(config.getRight().getUrl())) {
                    String url = config.getRight().getUrl();
                    Intrinsics.checkNotNullExpressionValue(url, StringDecoder.decode("", ""));

                    onUrlReady.invoke(url);
                }
                if (config.getLeft() != null && !TextUtils2.isBlank(config.getLeft().getUrl())) {
                    String message = config.getLeft().getUrl();
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));

                    new MessageDialog(context, message).show();
                }

                // Runs whatever the response held, after any callbacks above.
                onFallback.invoke();
            }

            @Override
            public void onFailure(Exception ex) {
                onFallback.invoke();
            }

            // The request hooks delegate to ResultListenerDefaults.
            @Override
            public void onRequestStart(Call call, boolean flag) {
                ResultListenerDefaults.onCallStarted(this, call, flag);
            }

            @Override
            public void onRequestFinish(Call call, boolean flag) {
                ResultListenerDefaults.onCallFinished(this, call, flag);
            }

            @Override
            public void onRequestResponse(Call call, Object response, boolean flag) {
                ResultListenerDefaults.onCallResponse(this, call, response, flag);
            }
        });
    }

    /**
     * Handles a notification Intent. It returns unless a marker extra equals an expected value. It
     * then reads the UserStats JSON, tracks the tap event, posts the payload name to
     * DeviceReporter and, for a non-zero duration, opens that order. If any step in the try
     * throws, the catch rebuilds level, rank and duration from the single extras, each defaulting
     * to 0.
     */
    public final void handleIntent(LifecycleOwner owner, Activity context, Intent intent) {
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        if (intent == null) return;
        
        String deepLink = intent.getStringExtra(StringDecoder.decode("", ""));
        // A missing extra or any other value leaves the Intent unhandled.
        if (deepLink == null || !Intrinsics.areEqual(deepLink, StringDecoder.decode("", ""))) return;

        try {
            StringDecoder.decode("", "");
            intent.getStringExtra(StringDecoder.decode("", ""));
            String payload = intent.getStringExtra(StringDecoder.decode("", ""));
            // A missing payload or a null parse result leaves user2 null and throws, which routes
            // to the catch path.
            UserStats user = payload == null ? null : JsonModelParser.INSTANCE.fromJson(payload, UserStats.class);
            UserStats user2 = user;
            if (user2 == null) throw new RuntimeException(StringDecoder.decode("", ""));
            
            // true selects the tap name in trackEvent; showNotification passes false when posting.
            instance.trackEvent(user2.getLevel(), user2.getRank(), true);
            DeviceReporter deviceReporter = DeviceReporter.instance;
            LifecycleOwner lifecycleOwner = ProcessLifecycleOwner.get();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, StringDecoder.decode("", ""));

            // The result and any failure of this post are ignored; only the default request hooks
            // run.
            deviceReporter.postIntPayload(lifecycleOwner, user2.getName(), 2, new ResultListener() {
                @Override
                public void onSuccess(Object o) {
                    onSuccess((RequestState) o);
                }

                public void onSuccess(RequestState<PayloadResult> state) {
                }

                @Override
                public void onFailure(Exception ex) {
                }

                @Override
                public void onRequestStart(Call call, boolean flag) {
                    ResultListenerDefaults.onCallStarted(this, call, flag);
                }

                @Override
                public void onRequestFinish(Call call, boolean flag) {
                    ResultListenerDefaults.onCallFinished(this, call, flag);
                }

                @Override
                public void onRequestResponse(Call call, Object response, boolean flag) {
                    ResultListenerDefaults.onCallResponse(this, call, response, flag);
                }
            });

            // Zero means there is no order to open; any other value is used as the order id.
            if (user2.getDuration() != 0L) {
                instance.postponeLaunch(owner, context, user2.getDuration());
            }
        } catch (Exception ex) {
            // With the 0 defaults, an Intent without these extras tracks the level-0 event for a
            // rank other than 3, and a zero duration opens nothing.
            int level = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            int rank = intent.getIntExtra(StringDecoder.decode("", ""), 0);
            long duration = intent.getLongExtra(StringDecoder.decode("", ""), 0L);
            StringDecoder.decode("", "");
            intent.getLongExtra(StringDecoder.decode("", ""), 0L);

            instance.trackEvent(level, rank, true);
            if (duration != 0L) {
                instance.postponeLaunch(owner, context, duration);
            }
        }
    }

    /**
     * Must run before showNotification: stores the launch target and makes its class the receiver
     * of the notification Intent.
     */
    public final void setConfig(LaunchTarget config) {
        Intrinsics.checkNotNullParameter(config, StringDecoder.decode("", ""));
        NotificationHelper.config = config;
        setReceiverClass(config.getTargetClass());
    }

    /**
     * Behaves like an unset late-initialised property: it throws
     * UninitializedPropertyAccessException when nothing is assigned, so the null return is never
     * reached.
     */
    public final Class<?> getReceiverClass() {
        Class<?> cls = receiverClass;
        if (cls != null) return cls;

        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        return null;
    }

    public final void setReceiverClass(Class<?> cls) {
        Intrinsics.checkNotNullParameter(cls, StringDecoder.decode("", ""));
        receiverClass = cls;
    }

    /**
     * Picks an event name from level, and for level 0 also from rank, then sends it to the event
     * tracker with a null second argument. isDelivered chooses between two names per case. Levels
     * 1 and 3 share a pair, and level 0 with rank 3 has its own pair. Levels outside 0 to 9 send
     * nothing. For example, level 0 with rank 2 takes the second level-0 pair.
     */
    public final void trackEvent(int level, int rank, boolean isDelivered) {
        StringDecoder.decode("", "");
        String action;
        switch (level) {
            case 0:
                if (rank == 3) {
                    action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                    ClientConfig.requireInstance().getEventTracker().track(action, null);
                    break;
                }
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 1:
            case 3:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 2:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 4:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 5:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 6:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 7:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 8:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
            case 9:
                action = isDelivered ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                ClientConfig.requireInstance().getEventTracker().track(action, null);
                break;
        }
    }

    /**
     * Posts one notification for push. It does nothing while config is null and throws when the
     * name is empty, since the name is the channel id. The Intent carries the payload both as
     * single extras and as JSON, for handleIntent to read. With a non-empty tag, posting waits for
     * BitmapLoader and happens in IconCallback; otherwise it happens here.
     */
    public final void showNotification(Context context, UserStats push) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(push, StringDecoder.decode("", ""));
        if (config == null) return;
        if (push.getName().length() == 0) throw new RuntimeException(StringDecoder.decode("", ""));

        String id = Intrinsics.stringPlus(context.getPackageName(), actionSuffix);
        Intent intent = new Intent(context, getReceiverClass());
        intent.setAction(id);
        // A fresh data URI on each call makes the Intent differ under Intent.filterEquals. Because
        // of that, PendingIntent.getActivity with request code 0 does not hand back an earlier
        // pending intent with stale extras.
        intent.setData(Uri.parse(String.valueOf(System.currentTimeMillis())));
        intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        intent.putExtra(StringDecoder.decode("", ""), push.getLevel());
        intent.putExtra(StringDecoder.decode("", ""), push.getDuration());
        intent.putExtra(StringDecoder.decode("", ""), push.getRank());
        intent.putExtra(StringDecoder.decode("", ""), push.toJson());
        // FLAG_IMMUTABLE keeps the extras fixed once the PendingIntent is created.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE
        );

        // Throws NullPointerException when the service lookup gives null, before any channel or
        // notification is created.
        Object systemService = context.getSystemService(StringDecoder.decode("", ""));
        if (systemService == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        NotificationManager manager = (NotificationManager) systemService;
        // Notification channels exist only from API 26; on older versions the channel id given to
        // the builder has no effect.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(
                    push.getName(), StringDecoder.decode("", ""), NotificationManager.IMPORTANCE_HIGH
            );
            manager.createNotificationChannel(channel);
        }

        int i = push.getLevel();
        // Records the posting event (false) before the content is built, so the event is sent even
        // when image loading delays the post.
        trackEvent(i, push.getRank(), false);
        NotificationCompat.Builder notification = new NotificationCompat.Builder(
                context, push.getName()
        );

        // Levels 0, 4 and 5 take their title and text from string resources read through
        // SecureStrings.decryptResource. Some of these are prefixed by the current time from
        // TimeFormatter and by the payload's ratio or score. Other levels use the payload's own
        // title and timestamp fields.
        switch (push.getLevel()) {
            case 0:
                if (push.getRank() == 3) {
                    String text = SecureStrings.decryptResource(context, R.string.push_title_level0_rank3);
                    notification.setContentTitle(text);
                    String timestamp = TimeFormatter.now();
                    String text2 = SecureStrings.decryptResource(context, R.string.push_text_level0_rank3);
                    // The text is timestamp + ratio + a space + the resource text, with no
                    // separator between timestamp and ratio.
                    notification.setContentText(timestamp + push.getRatio() + " " + text2);
                } else {
                    String text = SecureStrings.decryptResource(context, R.string.push_title_level0);
                    notification.setContentTitle(text);
                    String text2 = SecureStrings.decryptResource(context, R.string.push_text_level0);
                    notification.setContentText(text2);
                }
                break;
            case 4:
                String timestamp = TimeFormatter.now();
                String text2 = SecureStrings.decryptResource(context, R.string.push_title_level4);
                notification.setContentTitle(timestamp + push.getScore() + " " + text2);
                String text = SecureStrings.decryptResource(context, R.string.push_text_level4);
                notification.setContentText(text);
                break;
            case 5:
                String name = SecureStrings.decryptResource(context, R.string.push_title_level5);
                notification.setContentTitle(name);
                String timestamp2 = TimeFormatter.now();
                String text3 = SecureStrings.decryptResource(context, R.string.push_text_level5);
                notification.setContentText(timestamp2 + push.getScore() + " " + text3);
                break;
            default:
                notification.setContentTitle(push.getTitle());
                notification.setContentText(push.getTimestamp());
                break;
        }

        // A value from 0 to 99; a new notification whose id matches one still shown replaces it.
        int notificationId = (int) (Math.random() * (double) 100);
        // -1 turns on every default, and auto-cancel removes the notification once it is tapped.
        NotificationCompat.Builder largeIcon = notification.setDefaults(-1)
                .setAutoCancel(true);
        LaunchTarget config = NotificationHelper.config;
        // Read again from the shared static field; checkNotNull throws if it has become null since
        // the early check.
        Intrinsics.checkNotNull(config);
        largeIcon.setSmallIcon(config.getIconRes()).setContentIntent(pendingIntent);

        // The tag is the image source for BitmapLoader; any non-empty tag defers the post to
        // IconCallback.
        boolean hasTag = !(push.getTag().length() <= 0);
        if (hasTag) {
            BitmapLoader bitmapLoader = BitmapLoader.instance;
            String tag = push.getTag();
            IconCallback callback = new IconCallback(notification, manager, notificationId);
            // The builder, manager and id travel in the callback, so the deferred post uses the
            // same notification id.
            BitmapLoader.loadWithDefaults(bitmapLoader, tag, null, callback, 2, null);
        } else {
            notification.setPriority(NotificationCompat.PRIORITY_MAX);
            manager.notify(notificationId, notification.build());
        }
    }

    /**
     * BitmapLoader callback that finishes a deferred notification: it adds the image when one
     * arrived, then posts with the id chosen in showNotification.
     */
    public static final class IconCallback extends Lambda implements Function1 {
        public final NotificationCompat.Builder builder;
        public final NotificationManager manager;
        public final int notificationId;

        public final void applyIcon(Bitmap bitmap) {
            // A null bitmap still posts the notification, just without the large icon and the
            // big-picture style.
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            manager.notify(notificationId, builder.build());
        }

        @Override
        public Object invoke(Object object) {
            applyIcon((Bitmap) object);
            return kotlin.Unit.INSTANCE;
        }

        public IconCallback(NotificationCompat.Builder builder, NotificationManager manager,
                            int notificationId) {
            // Arity 1 for the Kotlin Lambda base class, matching Function1.
            super(1);
            this.builder = builder;
            this.manager = manager;
            this.notificationId = notificationId;
        }
    }
}
