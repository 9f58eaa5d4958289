/*
 * Serializable model with no fields; parse returns a fresh instance on each call.
 */
package app.model5;

import java.io.Serializable;

public class StoredReferrer implements Serializable {

    public static StoredReferrer parse(String json) {
        return new StoredReferrer();
    }
}
