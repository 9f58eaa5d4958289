/*
 * Carries one string into GameSession.onMessage when run; initSdk posts it to the main thread.
 */
package app.ads4;

public class StringSetterTask implements Runnable {
    public final String message;

    public StringSetterTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        GameSession.onMessage(message);
    }
}
