/*
 * Sorts a list in place via Collections.sort, taking raw types so untyped lists need no casts.
 */
package app.collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter {
    private ListSorter() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
