/*
 * Copies any Iterable into a new collection. toList keeps iteration order, toSet drops duplicates
 * but keeps first-seen order, and sorted returns a list copy in natural order, leaving the source
 * untouched.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>();
        items.forEach(list::add);
        return list;
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        return new LinkedHashSet<>(toList(items));
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> items) {
        List<T> list = toList(items);
        Collections.sort(list);
        return list;
    }
}
