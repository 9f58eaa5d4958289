// Stand-in for the renamed Kotlin runtime: kotlin.properties.Delegates under an obfuscated name.
package kK222kKk;

public final class k22K2K_2 {
    public static final k22K2K_2 KkkK22k = new k22K2K_2();

    private k22K2K_2() {
    }
}
