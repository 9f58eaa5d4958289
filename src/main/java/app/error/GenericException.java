/*
 * A checked exception carrying a message and, if given, its cause.
 */
package app.error;

public class GenericException extends Exception {
    public GenericException(String message) {
        super(message);
    }

    public GenericException(String message, Throwable cause) {
        super(message, cause);
    }
}
