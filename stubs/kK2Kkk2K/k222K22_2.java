// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Reflection under an obfuscated name.
package kK2Kkk2K;

import kK2K2KkK.k222KK_2;

public final class k222K22_2 {
    private k222K22_2() {
    }

    /** mutableProperty1 */
    public static k222KK_2 KkkK2k(k22222KK_2 property) {
        return property;
    }
}
