// Stand-in for the renamed Kotlin runtime: kotlin.TuplesKt (to) under an obfuscated name.
package kK222Kk2;

public final class k22K2K_2 {
    private k22K2K_2() {
    }

    /** to */
    public static <A, B> KkkKk22<A, B> KkkK22k(A first, B second) {
        return new KkkKk22<>(first, second);
    }
}
