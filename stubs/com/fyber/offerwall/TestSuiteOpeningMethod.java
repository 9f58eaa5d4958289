// Stand-in for a FairBid SDK internal (not in the tree): how the test suite was opened.
package com.fyber.offerwall;

public enum TestSuiteOpeningMethod {
    API("api"), POPUP("popup"), DEBUG_HEADERS("debug_headers"), ADB_SETPROP("adb_setprop");

    public final String value;

    TestSuiteOpeningMethod(String value) {
        this.value = value;
    }
}
