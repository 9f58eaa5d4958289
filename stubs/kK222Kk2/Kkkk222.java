// Stand-in for the renamed Kotlin runtime: kotlin.ResultKt (createFailure) under an obfuscated name.
package kK222Kk2;

public final class Kkkk222 {
    private Kkkk222() {
    }

    /** createFailure */
    public static Object KkkK22k(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
