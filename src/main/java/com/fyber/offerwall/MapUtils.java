/*
 * Reports whether a map is non-null and holds at least one entry.
 */
package com.fyber.offerwall;

import java.util.Map;

public final class MapUtils {
    public static boolean isNotEmpty(Map map) {
        return !(map == null || map.isEmpty());
    }
}
