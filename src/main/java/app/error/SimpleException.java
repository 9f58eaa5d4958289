/*
 * A plain checked exception: a message, optionally with a cause.
 */
package app.error;

public class SimpleException extends Exception {
    public SimpleException(String message) {
        super(message);
    }

    public SimpleException(String message, Throwable cause) {
        super(message, cause);
    }
}
