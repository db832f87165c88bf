/*
 * Wraps one Kotlin Pair in an immutable single-element list by way of ListUtils.
 */
package unnamed;

import java.util.List;

import kotlin.Pair;

public final class PairLists {
    public static <A, B> List<Pair<A, B>> listOf(Pair<A, B> pair) {
        return ListUtils.listOf(pair);
    }
}
