// Stand-in for the renamed Kotlin runtime: kotlin.jvm.internal.Lambda under another package.
package internal;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
