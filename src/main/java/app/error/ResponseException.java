/*
 * Checked; AppInitializer throws it for other unsuccessful responses, with code and reason.
 */
package app.error;

public class ResponseException extends Exception {
    public ResponseException(String message) {
        super(message);
    }

    public ResponseException(String message, Throwable cause) {
        super(message, cause);
    }
}
