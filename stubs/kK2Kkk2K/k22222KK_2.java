// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.MutablePropertyReference1Impl under an obfuscated name.
package kK2Kkk2K;

import kK2K2KkK.k222KK_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class k22222KK_2 extends MutablePropertyReference1Impl implements k222KK_2 {
    public k22222KK_2(Class<?> owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
