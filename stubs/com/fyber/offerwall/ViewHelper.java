// Stand-in for a FairBid SDK internal (not in the tree): sets up a test suite screen's top bar (its back button shown
// or not).
package com.fyber.offerwall;

import android.view.View;
import com.fyber.fairbid.sdk.R;

public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setup(View view, boolean showBack) {
        view.findViewById(R.id.back).setVisibility(showBack ? View.VISIBLE : View.GONE);
    }
}
