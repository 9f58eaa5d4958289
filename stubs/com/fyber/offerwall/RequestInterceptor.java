// Stand-in for a FairBid SDK internal (not in the tree): a step that amends an HTTP request before it is sent.
package com.fyber.offerwall;

public interface RequestInterceptor {
    void intercept(InterceptorChain chain, HttpRequest request);
}
