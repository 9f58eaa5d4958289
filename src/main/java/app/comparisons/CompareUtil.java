/*
 * Compares two raw Comparables through Kotlin's compareValues, which orders null before any
 * non-null value.
 */
package app.comparisons;

public final class CompareUtil {
    private CompareUtil() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
