package offerwall;

/** Why an offer-wall request could not start. */
public enum OfferwallError {
    NULL_CONTEXT_REFERENCE,
    DEVICE_NOT_SUPPORTED,
    SDK_NOT_STARTED,
    MISMATCH_CALLBACK_TYPE,
    SECURITY_TOKEN_NOT_PROVIDED,
    CONNECTION_ERROR
}
