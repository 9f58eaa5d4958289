/*
 * Holds one shared instance in INSTANCE; the class has no state or behavior.
 */
package com.fyber.offerwall;

public final class ValueHolder {
    public static final ValueHolder INSTANCE = new ValueHolder();
}
