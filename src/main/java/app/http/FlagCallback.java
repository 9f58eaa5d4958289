/*
 * Receives one boolean result through its single method, onResult.
 */
package app.http;

public interface FlagCallback {
    void onResult(boolean flag);
}
