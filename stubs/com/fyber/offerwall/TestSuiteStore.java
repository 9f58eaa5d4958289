// Stand-in for a FairBid SDK internal (not in the tree): the test suite popup's saved state.
package com.fyber.offerwall;

import android.content.Context;
import android.content.SharedPreferences;

public final class TestSuiteStore {
    public final SharedPreferences prefs;

    public TestSuiteStore(Context context, SdkInfo appInfo) {
        this.prefs = context.getSharedPreferences("fairbid_test_suite", Context.MODE_PRIVATE);
    }

    /** The popup is not shown again. */
    public void showDismissedState() {
        prefs.edit().putBoolean("was_displayed", true).apply();
    }
}
