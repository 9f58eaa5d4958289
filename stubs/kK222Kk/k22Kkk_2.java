// Stand-in for the renamed Kotlin runtime: kotlin.collections.CollectionsKt under an obfuscated name.
package kK222Kk;

public final class k22Kkk_2 {
    private k22Kkk_2() {
    }

    /** throwIndexOverflow */
    public static void KkkKk22() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
