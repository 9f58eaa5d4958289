/*
 * Holds one static, mutable preference key, null until some code assigns it.
 */
package app.analytics;

public class RevenueKeys {
    public static String prefKey;
}
