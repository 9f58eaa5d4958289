// Stand-in for the renamed Kotlin runtime: kotlin.jvm.functions.Function0 under an obfuscated name.
package kK222kK;

public interface k222K2_2<R> extends kotlin.jvm.functions.Function0<R> {
}
