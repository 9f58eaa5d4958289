/*
 * Root model type; every subclass inherits Serializable from it.
 */
package app.base;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
