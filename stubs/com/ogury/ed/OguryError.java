// Stand-in for Ogury's ad error (an ad service, not rebuilt): its code and message.
package com.ogury.ed;

public class OguryError {
    public static final int NO_FILL = 1;

    private final int errorCode;
    private final String message;

    public OguryError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
