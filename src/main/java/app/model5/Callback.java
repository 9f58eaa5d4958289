/*
 * Serializable model with no fields; fromJson returns a new instance on each call.
 */
package app.model5;

import java.io.Serializable;

public class Callback implements Serializable {

    public static Callback fromJson(String json) {
        return new Callback();
    }
}
