/*
 * Checked; AppInitializer throws it for a 401 on any call but login.
 */
package app.error;

public class RequestException extends Exception {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
