/*
 * Callback that receives a loaded identifier; OaidFetchTask passes null when loading fails.
 */
package app.deviceid;

public interface IdListener {
    void onIdLoaded(String id);
}
