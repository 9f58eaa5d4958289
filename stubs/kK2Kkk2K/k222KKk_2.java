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
    /** areEqual */
    public static boolean KkkK2Kk(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** stringPlus */
    public static String KkkKKk2(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    /** checkNotNull */
    public static void KkkK2k2(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** throwUninitializedPropertyAccessException */
    public static void KkkKkK2(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
