// Stand-in for a FairBid SDK internal (not in the tree): how the test suite was opened.
package com.fyber.offerwall;

public enum TestSuiteOpeningMethod {
    API("api"), POPUP("popup");

    public final String value;

    TestSuiteOpeningMethod(String value) {
        this.value = value;
    }
}
