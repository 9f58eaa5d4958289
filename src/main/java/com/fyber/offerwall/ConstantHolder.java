/*
 * Holds one shared instance in INSTANCE; the class has no state or behavior.
 */
package com.fyber.offerwall;

public final class ConstantHolder {
    public static final ConstantHolder INSTANCE = new ConstantHolder();
}
