/*
 * Clamps int, long, float and double values into ranges; the atLeast overloads apply only a lower
 * bound. If min exceeds max, values below min return min and all others return max.
 */
package app.device;

public class MathUtils {

    public static int clampInt(int value, int min, int max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static int atLeast(int value, int min) {
        return clampInt(value, min, Integer.MAX_VALUE);
    }

    public static long clampLong(long value, long min, long max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static long atLeast(long value, long min) {
        return clampLong(value, min, Long.MAX_VALUE);
    }

    /**
     * Both comparisons are false for NaN, so NaN is returned unchanged; the same holds for the
     * double atLeast.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) return min;
        if (value > max) return max;
        return value;
    }

    public static double atLeast(double value, double min) {
        if (value < min) return min;
        return value;
    }
}
