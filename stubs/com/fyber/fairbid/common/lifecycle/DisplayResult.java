// Stand-in for the FairBid SDK's display result (an ad service, not rebuilt): shown, or an error.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.banner.BannerWrapper;

public class DisplayResult {
    public static final DisplayResult SUCCESS = new DisplayResult((Error) null);
    public static final DisplayResult NOT_READY = new DisplayResult(new Error(ErrorType.NOT_READY, "Not ready", RequestFailure.UNAVAILABLE));

    public final Error error;
    public final BannerWrapper bannerWrapper;

    public DisplayResult(Error error) {
        this.error = error;
        this.bannerWrapper = null;
    }

    /** A banner that shows. */
    public DisplayResult(BannerWrapper bannerWrapper) {
        this.error = null;
        this.bannerWrapper = bannerWrapper;
    }

    public BannerWrapper getBannerWrapper() {
        return bannerWrapper;
    }

    public boolean getWasBannerDestroyed() {
        return false;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public Error getError() {
        return error;
    }

    public String getErrorMessage() {
        return error == null ? null : error.message;
    }

    public RequestFailure getFetchFailure() {
        return error == null ? null : error.failure;
    }

    public enum ErrorType {
        NOT_READY, INTERNAL_ERROR, REQUEST_ERROR, TIMEOUT
    }

    public static final class Error {
        public final ErrorType errorType;
        public final String message;
        public final RequestFailure failure;

        public Error(ErrorType errorType, String message, RequestFailure failure) {
            this.errorType = errorType;
            this.message = message;
            this.failure = failure;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
