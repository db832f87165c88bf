/*
 * Exposes a mutable HashMap of values that callers fill in directly.
 */
package unnamed;

import java.util.HashMap;

public final class MapBuilder {
    public final HashMap<Object, Object> values = new HashMap<>();
}
