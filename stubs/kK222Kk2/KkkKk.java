// Stand-in for the renamed Kotlin runtime: kotlin.Result under an obfuscated name, handing on to the real one.
package kK222Kk2;

public final class KkkKk<T> {
    public final Object value;

    private KkkKk(Object value) {
        this.value = value;
    }

    /** box-impl */
    public static <T> KkkKk<T> KkkK22k(Object value) {
        return new KkkKk<>(value);
    }

    /** constructor-impl */
    public static Object KkkK2K2(Object value) {
        return value;
    }

    /** exceptionOrNull-impl */
    public static Throwable KkkK2Kk(Object value) {
        try {
            kotlin.ResultKt.throwOnFailure(value);
            return null;
        } catch (Throwable failure) {
            return failure;
        }
    }
}
