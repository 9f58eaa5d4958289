/*
 * Single-method callback that is handed one Entry per call.
 */
package app.entries;

public interface EntryCallback {
    void onEntry(Entry entry);
}
