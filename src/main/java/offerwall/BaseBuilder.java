package offerwall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.KkkK2K2_2;
import com.fyber.offerwall.f5;
import com.fyber.offerwall.k8;
import com.fyber.offerwall.MapUtils;
import com.fyber.offerwall.TaskRunnable;
import com.fyber.offerwall.p5;
import com.fyber.offerwall.z4;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Builder base class for creating SDK requests.
 * <p>
 * Normal usage of a builder will be:
 * <ul>
 * <li>
 * Construct a Builder instance passing all the mandatory arguments to it;
 * </li>
 * <li>
 * Use the building API to configure it (via setters declared by the extension);
 * </li>
 * <li>
 * Use {@link #start(Context)} to request for the desired action to start;
 * </li>
 * </ul>
 *
 * @param <T> Extension of {@link BaseBuilder}, used to allow a clear typed API on the extensions
 */
@Deprecated
public abstract class BaseBuilder<T> {
    /**
     * request parameters to be submitted
     */
    public final z4 params;

    /**
     * dispatcher holding the callback object and delivering messages to it
     */
    public final p5 dispatcher;

    /**
     * Creates a new instance of the {@link BaseBuilder} implementation.
     *
     * @param callback callback object used to notify the action result
     * @throws IllegalArgumentException if <code>callback</code> is <code>null</code>
     */
    public BaseBuilder(@NonNull final FailureCallback callback) {
        // This is checked before any dispatcher exists, because every later error is reported
        // through this callback.
        if (null == callback) {
            throw new IllegalArgumentException("callback cannot be null");
        }
        this.dispatcher = createDispatcher().KkkK22k(callback);
        this.params = new z4();

        // configure() runs inside this constructor, before subclass field initializers, so it may
        // only rely on params and dispatcher.
        configure();
    }

    /**
     * Creates a new dispatcher to be used to notify the action result.
     *
     * @return a new dispatcher to be used to notify the action result
     */
    @Deprecated
    public abstract p5 createDispatcher();

    /**
     * provide the correct cast for instances that extends the {@link BaseBuilder}
     */
    @Deprecated
    public abstract T self();

    /**
     * Method used to configure the {@link #params}
     */
    @Deprecated
    public abstract void configure();

    /**
     * Forwards the request parameters to be executed by the SDK.
     * <p>
     * This method is invoked from an executor thread, not from the caller thread.
     *
     * @param context {@link Context} object passed to {@link #start(Context)}
     * @param params  request parameters to be submitted
     */
    @Deprecated
    public abstract void execute(final Context context, final z4 params);

    /**
     * Starts the request.
     * <p>
     * This method is invoked in the caller thread and validates the minimal conditions to start the
     * process, reporting any failure to the callback. The request itself is then run by
     * {@link #execute(Context, z4)} on the SDK executor.
     *
     * @param context {@link Context} object used by the request
     */
    @Deprecated
    public final void start(final Context context) {
        // Checks run in this order and only the first failing one is reported, so each start call
        // delivers at most one validation error.
        boolean meetMinimalRequirements = true;

        if (null == context) {
            dispatcher.KkkK2KK(OfferwallError.NULL_CONTEXT_REFERENCE);
            meetMinimalRequirements = false;
        }
        else if (!k8.KkkK2Kk()) {
            dispatcher.KkkK2KK(OfferwallError.DEVICE_NOT_SUPPORTED);
            meetMinimalRequirements = false;
        }
        else if (KkkK2K2_2.KkkK22k().KkkK2Kk == f5.KkkK2Kk) {
            dispatcher.KkkK2KK(OfferwallError.SDK_NOT_STARTED);
            meetMinimalRequirements = false;
        }
        else {
            /* the callback must be an instance of one of the supported callback classes */
            boolean callbackMatches = false;
            // A missing callback, or one not assignable to any supported class, reports
            // MISMATCH_CALLBACK_TYPE, e.g. a plain FailureCallback against a dispatcher built for
            // OfferwallCallback.
            if (dispatcher.KkkK2K2 != null) {
                for (Class callbackClass : dispatcher.KkkK22k) {
                    if (callbackClass.isAssignableFrom(dispatcher.KkkK2K2.getClass())) {
                        callbackMatches = true;
                        break;
                    }
                }
            }
            if (!callbackMatches) {
                dispatcher.KkkK2KK(OfferwallError.MISMATCH_CALLBACK_TYPE);
                meetMinimalRequirements = false;
            }
        }

        // After any failed check nothing is scheduled; the error has already been delivered on the
        // caller thread.
        if (meetMinimalRequirements) {
            final WeakReference<Context> weakReference = new WeakReference<Context>(context);
            /* run the request on the SDK executor instead of the caller thread */
            final TaskRunnable task = new TaskRunnable() {
                @Override
                public final void execute() {
                    // This runs on the executor thread immediately before execute(), on the same
                    // params object the setters filled.
                    params.KkkK2KK();

                    final Context ctx = weakReference.get();
                    if (ctx == null) {
                        return;
                    }
                    BaseBuilder.this.execute(ctx, params);
                }
            };
            KkkK2K2_2.KkkK22k().KkkK2KK.execute(task);
        }
    }

    /**
     * Sets the user id of the request.
     *
     * @param userId user's identification
     * @return The same builder instance used to set the userId
     */
    @Deprecated
    public T setUserId(final String userId) {
        params.KkkK22k = userId;
        return self();
    }

    /**
     * Sets custom parameters to the request.
     *
     * @param params custom parameters
     * @return The same builder instance used to set the params
     */
    @Deprecated
    public T addParams(final Map<String, String> params) {
        // Only maps accepted by MapUtils.isNotEmpty are merged; otherwise params stay unchanged and the
        // builder is still returned.
        if (MapUtils.isNotEmpty(params)) {
            z4 chain = this.params;
            HashMap extras = chain.KkkK2Kk;
            Map customParams;
            if (extras != null) {
                customParams = (Map) extras.get("CUSTOM_PARAMS_KEY");
            } else {
                customParams = null;
            }
            /* a missing or empty custom parameter map is replaced with a new one */
            if (customParams == null || customParams.isEmpty()) {
                customParams = new HashMap<>();
                // The extras map may be null until the first custom parameter is added.
                if (chain.KkkK2Kk == null) {
                    chain.KkkK2Kk = new HashMap<>();
                }
                chain.KkkK2Kk.put("CUSTOM_PARAMS_KEY", customParams);
            }
            // Entries merge into one map under CUSTOM_PARAMS_KEY, so later calls overwrite
            // existing keys, e.g. adding {a=1} then {a=2, b=3} leaves {a=2, b=3}.
            customParams.putAll(params);
        }
        return self();
    }
}
