// Stand-in for the renamed Kotlin runtime: kotlin.text.StringsKt.equals(String, String, ignoreCase) under an obfuscated name.
package kK22kK22;

import kotlin.text.StringsKt;

public final class k22222K2_2 {
    private k22222K2_2() {
    }

    public static boolean KkkKk2(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
