package offerwall;

import com.fyber.offerwall.p5;

import response.OfferwallFailure;
import response.OfferwallSuccess;

/**
 * Dispatcher delivering success and failure results to an {@link OfferwallCallback}.
 */
public final class CallbackDispatcher extends p5 {
    /**
     * Creates an instance of the dispatcher configured to support invocations of the provided
     * callback classes
     *
     * @param callbacksClasses Callback classes this dispatcher should support.
     */
    public CallbackDispatcher(final Class... callbacksClasses) {
        super(callbacksClasses);
    }

    @Override
    public final void KkkK2K2(final Object response) {
        // Throws ClassCastException unless the response is an OfferwallSuccess and the held
        // callback object is an OfferwallCallback.
        OfferwallSuccess success = (OfferwallSuccess) response;
        ((OfferwallCallback) KkkK2K2).onSuccess(success);
    }

    @Override
    public final void KkkK2Kk(final Object response) {
        // The same casting rule applies to failures, so the response must be an OfferwallFailure.
        OfferwallFailure failure = (OfferwallFailure) response;
        ((OfferwallCallback) KkkK2K2).onFailure(failure);
    }
}
