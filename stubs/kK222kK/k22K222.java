// Stand-in for the renamed Kotlin runtime: kotlin.jvm.functions.Function1 under an obfuscated name.
package kK222kK;

public interface k22K222<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
