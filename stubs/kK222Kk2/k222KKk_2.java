// Stand-in for the renamed Kotlin runtime: kotlin.Unit under an obfuscated name (KkkK22k is its one value).
package kK222Kk2;

public final class k222KKk_2 {
    public static final k222KKk_2 KkkK22k = new k222KKk_2();

    private k222KKk_2() {
    }
}
