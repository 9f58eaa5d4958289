// Stand-in for a FairBid SDK internal (not in the tree): an auction answered with an error status.
package com.fyber.offerwall;

public final class AuctionResponseException extends Exception {
    public final int code;

    public AuctionResponseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
