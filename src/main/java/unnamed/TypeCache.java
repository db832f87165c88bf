/*
 * Static concurrent map from class-and-nullability pairs to TypeHolder entries.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

public final class TypeCache {
    public static final Map<Pair<Class<?>, Boolean>, TypeHolder> cache = new ConcurrentHashMap<>();
}
