// Stand-in for the Vungle SDK (an ad service, not rebuilt): why an ad failed, by code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public static final int NO_SERVE = 1;
    public static final int NOT_INITIALIZED = 2;

    private final int exceptionCode;

    public VungleException(int exceptionCode) {
        super(exceptionCode == NO_SERVE ? "No ad to serve" : "Error " + exceptionCode);
        this.exceptionCode = exceptionCode;
    }

    public int getExceptionCode() {
        return exceptionCode;
    }
}
