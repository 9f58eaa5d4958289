// Stand-in for a FairBid SDK internal (not in the tree): the user's privacy consents and the preferences they are
// kept in.
package com.fyber.offerwall;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrivacyStore {
    public final SharedPreferences fairBidPreferences;
    public final SharedPreferences defaultPreferences;
    public volatile Boolean gdprConsent;
    public volatile Boolean lgpdConsent;

    public PrivacyStore(Context context) {
        this.fairBidPreferences = context.getSharedPreferences("fairbid_privacy", Context.MODE_PRIVATE);
        this.defaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** 1 given, 0 refused, -1 unknown. */
    public static int toConsentValue(Boolean consent) {
        return consent == null ? -1 : consent ? 1 : 0;
    }
}
