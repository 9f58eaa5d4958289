// Stand-in for the renamed Kotlin runtime: kotlin.text.StringsKt (contains with its default argument) under an obfuscated name.
package kK22kK22;

import kotlin.text.StringsKt;

public final class k22222K_2 {
    private k22222K_2() {
    }

    /** contains$default: the mask's bit 2 leaves ignoreCase at its default, false */
    public static boolean Kkkk(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object unused) {
        return StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
