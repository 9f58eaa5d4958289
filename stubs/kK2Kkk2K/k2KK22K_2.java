// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.FunctionReferenceImpl under an obfuscated name.
package kK2Kkk2K;

import kotlin.jvm.internal.FunctionReferenceImpl;

public abstract class k2KK22K_2 extends FunctionReferenceImpl {
    public k2KK22K_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
