// Stand-in for the renamed Kotlin runtime: kotlin.LazyKt (lazy { }) under an obfuscated name.
package kK222Kk2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class KkkKK2K_2 {
    private KkkKK2K_2() {
    }

    public static <T> KkkKK2_2<T> KkkK22k(Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new KkkKK2_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
