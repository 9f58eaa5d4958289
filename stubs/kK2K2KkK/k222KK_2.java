// Stand-in for the renamed Kotlin runtime: kotlin.reflect.KProperty under an obfuscated name.
package kK2K2KkK;

public interface k222KK_2 {
}
