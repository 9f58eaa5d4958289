/*
 * Observes content changes and, on each one, replays one fixed request through the owner's
 * sendRequest; with no owner it only logs. It has no Handler, so onChange runs on the thread that
 * delivers the notification. Because sendRequest blocks for up to two seconds, each change can
 * hold that thread that long.
 */
package app.deviceid;

import android.database.ContentObserver;
import android.util.Log;

import app.billing.util.TextCollation;

public class SettingsObserver extends ContentObserver {
    public IdServiceClient owner;
    public int requestType;
    public String value;

    public SettingsObserver(IdServiceClient owner, int requestType, String value) {
        super(null);
        this.owner = owner;
        this.requestType = requestType;
        this.value = value;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (owner != null) {
            owner.sendRequest(requestType, value);
        } else {
            Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
        }
    }
}
