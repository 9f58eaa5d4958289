// Stand-in for the FairBid Offer Wall SDK's obfuscated credentials (an ad service, not rebuilt): the security token.
package com.fyber.offerwall;

public final class f5 {
    /** The credentials of an SDK that has not been started. */
    public static final f5 KkkK2Kk = new f5(null);

    /** Security token. */
    public final String KkkK2KK;

    public f5(String securityToken) {
        this.KkkK2KK = securityToken;
    }
}
