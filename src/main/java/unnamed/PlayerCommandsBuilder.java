/*
 * Collects integer command flags in a set, so duplicates collapse. The capacity argument only
 * sizes the initial set. build returns a fresh HashSet copy, so later adds to the builder do not
 * change sets it has already returned.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class PlayerCommandsBuilder {
    private final Set<Integer> flags;

    public PlayerCommandsBuilder(int capacity) {
        this.flags = new HashSet<>(capacity);
    }

    public void addAll(Collection<Integer> flags) {
        this.flags.addAll(flags);
    }

    public void add(int flag) {
        this.flags.add(flag);
    }

    public Set<Integer> build() {
        return new HashSet<>(this.flags);
    }
}
