// Stand-in for the renamed Kotlin runtime: kotlin.Pair under an obfuscated name.
package kK222Kk2;

public final class KkkKk22<A, B> {
    public final A first;
    public final B second;

    public KkkKk22(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(first, second);
    }

    public A KkkK2KK() {
        return first;
    }

    public B KkkK2Kk() {
        return second;
    }
}
