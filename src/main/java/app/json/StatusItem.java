/*
 * Wraps a Track for display, with a title and visible and selected flags, and derives status text
 * and boolean checks from the track's fields. Every derived method reads state, so a null track
 * fails on first use.
 */
package app.json;

import android.content.Context;

import com.ixtefen.aa.R;

import java.util.List;

import text.TextUtils2;

import app.base.BaseModel;

import app.model2.Track;

import app.util.SecureStrings;

public class StatusItem extends BaseModel {
    public boolean visible, selected = false;
    public Track state;
    public String title = "";

    public StatusItem(String title, Track state, boolean visible) {
        this.title = title;
        this.state = state;
        this.visible = visible;
    }

    /**
     * Maps play count to a resource string: 0 is pending, 1 running, 2 and 3 both done, and any
     * other count returns null.
     */
    public String getLabel(Context context) {
        if (state.getPlayCount() == 0) {
            return SecureStrings.decryptResource(context, R.string.status_pending);
        } else if (state.getPlayCount() == 1) {
            return SecureStrings.decryptResource(context, R.string.status_running);
        } else if (state.getPlayCount() == 2) {
            return SecureStrings.decryptResource(context, R.string.status_done);
        } else if (state.getPlayCount() == 3) {
            return SecureStrings.decryptResource(context, R.string.status_done);
        } else {
            return null;
        }
    }

    public StatusItem(Track track) {
        this.state = track;
        visible = false;
    }

    public boolean hasText() {
        return !TextUtils2.isEmpty(state.getGenre()) && !TextUtils2.isEmpty(state.getComposer());
    }

    /**
     * contains(0) boxes to Integer 0, so it tests for a peak value of zero, not index zero; a null
     * or empty list yields false.
     */
    public boolean isPinned() {
        List<Integer> pts = state.getPeaks();
        if (pts != null && pts.size() > 0) {
            return state.getPeaks().contains(0);
        }
        return false;
    }

    public boolean isActive() {
        return state.getBitrate() == 1;
    }

    public boolean isCompleted() {
        return state.getOffsetMode() == 1;
    }
}
