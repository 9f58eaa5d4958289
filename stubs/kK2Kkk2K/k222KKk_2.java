// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Intrinsics under an obfuscated name.
package kK2Kkk2K;

import kotlin.jvm.internal.Intrinsics;

public final class k222KKk_2 {
    private k222KKk_2() {
    }

    /** checkNotNullParameter */
    public static void KkkK2kk(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void KkkK2kK(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
