// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.StringCompanionObject under an obfuscated name.
package kK2Kkk2K;

public final class k222K2Kk_2 {
    public static final k222K2Kk_2 KkkK22k = new k222K2Kk_2();

    private k222K2Kk_2() {
    }
}
