/*
 * A checked exception with a message and an optional cause.
 */
package app.error;

public class CallbackException extends Exception {
    public CallbackException(String message) {
        super(message);
    }

    public CallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
