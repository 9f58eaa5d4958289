// Stand-in for a FairBid SDK internal (not in the tree): why a show failed, by code.
package com.fyber.offerwall;

public final class ShowFailure {
    public final String code;

    public ShowFailure(String code) {
        this.code = code;
    }
}
