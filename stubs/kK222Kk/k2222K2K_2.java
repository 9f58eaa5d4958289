// Stand-in for the renamed Kotlin runtime: kotlin.collections.MapsKt under an obfuscated name.
package kK222Kk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kK222Kk2.KkkKk22;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class k2222K2K_2 {
    private k2222K2K_2() {
    }

    /** mapOf */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> KkkKK2k(KkkKk22<? extends K, ? extends V>[] pairs) {
        List<Pair<K, V>> list = new ArrayList<>();
        for (KkkKk22<? extends K, ? extends V> pair : pairs) {
            list.add(new Pair<>(pair.first, pair.second));
        }
        return MapsKt.toMap(list);
    }

    /** plus */
    public static <K, V> Map<K, V> KkkKKKK(Map<? extends K, ? extends V> map, Map<? extends K, ? extends V> other) {
        return MapsKt.plus(map, other);
    }
}
