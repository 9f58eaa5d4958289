// Stand-in for Glide's GlideException under a renamed name: why an image load failed.
package errors;

public final class Checks extends Exception {
    public Checks(String message, Throwable cause) {
        super(message, cause);
    }
}
