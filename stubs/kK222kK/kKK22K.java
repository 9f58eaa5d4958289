// Stand-in for the renamed Kotlin runtime: kotlin.jvm.functions.Function2 under an obfuscated name.
package kK222kK;

public interface kKK22K<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
