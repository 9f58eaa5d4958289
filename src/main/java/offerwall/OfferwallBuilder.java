package offerwall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.KkkK2K2_2;
import com.fyber.offerwall.p5;
import com.fyber.offerwall.sk;
import com.fyber.offerwall.z4;

import java.util.concurrent.Callable;

import response.OfferwallFailure;
import response.OfferwallSuccess;

import text.TextUtils2;

/**
 * Builder class used to launch the Offerwall
 */
@Deprecated
public class OfferwallBuilder extends BaseBuilder<OfferwallBuilder> {
    /**
     * Creates a new instance of the {@link OfferwallBuilder} implementation.
     *
     * @param callback callback object used to notify the action result
     * @throws IllegalArgumentException if <code>callback</code> is <code>null</code>
     */
    public OfferwallBuilder(@NonNull final OfferwallCallback callback) {
        super(callback);
    }

    /**
     * Creates a new instance of the {@link OfferwallBuilder} implementation.
     *
     * @param callback callback object used to notify the action result
     * @return a new {@link OfferwallBuilder} instance ready to start
     * @throws IllegalArgumentException if <code>callback</code> is <code>null</code>
     */
    @Deprecated
    public static OfferwallBuilder create(@NonNull final OfferwallCallback callback) {
        return new OfferwallBuilder(callback);
    }

    @Override
    @Deprecated
    public final p5<OfferwallFailure, OfferwallSuccess> createDispatcher() {
        // Only OfferwallCallback is supported; start() checks this before scheduling, and
        // CallbackDispatcher casts to that type when delivering results.
        return new CallbackDispatcher(OfferwallCallback.class);
    }

    @Override
    @Deprecated
    public final void execute(final Context context, final z4 params) {
        // The token is read on the executor thread when the request runs, not when the builder is
        // created; if StringUtils.isEmpty rejects it, no request is submitted.
        String securityToken = KkkK2K2_2.KkkK22k().KkkK2Kk.KkkK2KK;
        if (TextUtils2.isEmpty(securityToken)) {
            dispatcher.KkkK2KK(OfferwallError.SECURITY_TOKEN_NOT_PROVIDED);
        }
        else {
            final sk request = new sk(params, securityToken, context);
            // The request shares this dispatcher, so its results reach the callback given to the
            // constructor.
            request.KkkKKK2 = dispatcher;
            KkkK2K2_2.KkkK22k().KkkK2KK.submit((Callable) request);
        }
    }

    @Override
    @Deprecated
    public final void configure() {
        // Called from the BaseBuilder constructor, so these values are set before any setter or
        // start() call.
        params.KkkK2K2 = "vcs";
        params.KkkK2KK = new int[]{3, 2, 0};
    }

    @Override
    public final OfferwallBuilder self() {
        return this;
    }

    /**
     * Sets the identifier of the currency granted to the user.
     *
     * @param currencyId currency identification
     * @return The same builder instance used to set the currency identification
     */
    @Deprecated
    public OfferwallBuilder setCurrencyId(final String currencyId) {
        params.KkkK22k("CURRENCY_ID", currencyId);

        return this;
    }

    /**
     * Sets the flag that defines if the user should be notified of a reward.
     *
     * @param navigate Flag that indicates if the user should be notified of a reward
     * @return {@link OfferwallBuilder} instance ready to start
     */
    @Deprecated
    public OfferwallBuilder setNotifyUserOnReward(final boolean navigate) {
        params.KkkK22k("NOTIFY_USER_ON_REWARD", navigate);

        return this;
    }
}
