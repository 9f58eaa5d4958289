// Stand-in for a FairBid SDK internal (not in the tree): the post-bid API version of an instance type.
package com.fyber.offerwall;

public final class InstanceTypes {
    private InstanceTypes() {
    }

    public static int getPostBidApiVersion(int instanceType) {
        return instanceType;
    }
}
