// Stand-in for the renamed Kotlin runtime: kotlin.Unit under another package.
package stdlib;

public final class Unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
