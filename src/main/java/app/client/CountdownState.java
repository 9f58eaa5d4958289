/*
 * Holds one shared holder, reachable as instance or INSTANCE; most getters read fields of the
 * stored Profile, and the login flag follows setProfile.
 */
package app.client;

import android.app.Activity;
import android.content.Context;

import app.model2.Profile;

/** The signed-in player's profile as the server last gave it (login, account data); empty before that. */
public final class CountdownState {
    public static final CountdownState instance = new CountdownState();
    public static final CountdownState INSTANCE = instance;

    public Profile profile;

    public Profile getProfile() {
        // Creating an empty Profile here leaves loggedIn false, so reading before login never
        // counts as a login.
        if (profile == null) profile = new Profile();
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
        // Passing null logs out: the flag drops, and the next read gets a fresh empty Profile.
        loggedIn = profile != null;
    }

    private boolean loggedIn;

    /** Whether a login has given the profile (GameSession's AppSettings.isEnabled). */
    public boolean isEnabled() {
        return loggedIn;
    }

    public double getRemaining() {
        return getProfile().balance;
    }

    public String getChannel() {
        return getProfile().country;
    }

    public String getLabel() {
        return getProfile().nickname;
    }

    public int getCount() {
        return getProfile().points;
    }

    public long getNumber() {
        return getProfile().stamp;
    }

    /**
     * Same value as getNumber: both read stamp.
     */
    public long getUserId() {
        return getProfile().stamp;
    }

    public String getClipText(Context context) {
        // The context is unused; a stamp of 1234 gives "1234".
        return String.valueOf(getNumber());
    }

    public String getTag(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
