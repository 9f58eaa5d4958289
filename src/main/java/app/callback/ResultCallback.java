/*
 * Delivers one result of type T, which may be null.
 */
package app.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
