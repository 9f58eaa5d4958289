package offerwall;

import response.OfferwallFailure;
import response.OfferwallSuccess;

/**
 * Callback specific for handling Offerwall-specific operations
 */
@Deprecated
public interface OfferwallCallback extends FailureCallback {
    /**
     * Method called when an Offerwall operation completes successfully.
     *
     * @param success {@link OfferwallSuccess} object describing the success
     */
    @Deprecated
    void onSuccess(final OfferwallSuccess success);

    /**
     * Method called when an Offerwall operation completes with a failure.
     *
     * @param failure {@link OfferwallFailure} object describing the failure
     */
    @Deprecated
    void onFailure(final OfferwallFailure failure);
}
