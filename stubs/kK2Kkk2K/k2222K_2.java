// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Ref.BooleanRef under an obfuscated name.
package kK2Kkk2K;

public final class k2222K_2 {
    public boolean KkkK;
}
