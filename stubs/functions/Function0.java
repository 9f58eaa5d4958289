// Stand-in for the renamed Kotlin runtime: kotlin.jvm.functions.Function0 under another package.
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
