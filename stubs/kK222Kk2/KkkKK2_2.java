// Stand-in for the renamed Kotlin runtime: kotlin.Lazy under an obfuscated name.
package kK222Kk2;

public interface KkkKK2_2<T> extends kotlin.Lazy<T> {
}
