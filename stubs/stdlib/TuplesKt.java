// Stand-in for the renamed Kotlin runtime: kotlin.TuplesKt under another package.
package stdlib;

import kotlin.Pair;

public final class TuplesKt {
    private TuplesKt() {
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
