/*
 * Holds one eagerly created instance of itself in a public static field.
 */
package com.fyber.offerwall;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
