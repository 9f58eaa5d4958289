// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Lambda under an obfuscated name.
package kK2Kkk2K;

import kotlin.jvm.internal.Lambda;

public abstract class k222222K_2<R> extends Lambda<R> {
    public k222222K_2(int arity) {
        super(arity);
    }
}
