package offerwall;

/**
 * Callback used to report request errors.
 */
public interface FailureCallback {
    /**
     * Method called when an error prevents the request from running.
     *
     * @param error {@link OfferwallError} object indicating the detailed error
     */
    void onError(final OfferwallError error);
}
