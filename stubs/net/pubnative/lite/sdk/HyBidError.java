// Stand-in for HyBid's (Verve's) ad error (an ad service, not rebuilt): why a load failed, by code.
package net.pubnative.lite.sdk;

public class HyBidError extends Exception {
    public static final int NO_FILL = 1;

    private final int errorCode;

    public HyBidError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
