/*
 * Wrapper around a set of integer command flags, and EMPTY wraps the shared empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class PlayerCommands {
    public static final PlayerCommands EMPTY = new PlayerCommands(Collections.emptySet());
    public final Set<Integer> flags;

    public PlayerCommands(Set<Integer> flags) {
        this.flags = flags;
    }
}
