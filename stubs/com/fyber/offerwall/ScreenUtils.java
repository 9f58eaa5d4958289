// Stand-in for a FairBid SDK internal (not in the tree): the screen's size class.
package com.fyber.offerwall;

import android.content.Context;
import android.content.res.Configuration;

public final class ScreenUtils {
    private final Context context;

    public ScreenUtils(Context context) {
        this.context = context;
    }

    public boolean isTablet() {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public boolean isLargeScreen() {
        return isTablet();
    }

    public int dpToPx(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
