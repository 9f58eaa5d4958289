// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Intrinsics under another package.
package internal;

public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
