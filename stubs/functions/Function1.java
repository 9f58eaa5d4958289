// Stand-in for the renamed Kotlin runtime: kotlin.jvm.functions.Function1 under another package.
package functions;

public interface Function1<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
