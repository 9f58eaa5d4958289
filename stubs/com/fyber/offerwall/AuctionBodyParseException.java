// Stand-in for a FairBid SDK internal (not in the tree): an auction answer whose body is not JSON.
package com.fyber.offerwall;

public final class AuctionBodyParseException extends Exception {
    public final int code;

    public AuctionBodyParseException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
