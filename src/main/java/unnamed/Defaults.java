/*
 * Shared defaults: a comparator for LayoutNode ordering and a factory for SettableResult.
 */
package unnamed;

import java.util.Comparator;

public final class Defaults {
    /**
     * Shallower nodes sort first, and the identity hash breaks depth ties between distinct nodes.
     */
    public static final Comparator<LayoutNode> DEPTH_COMPARATOR =
            Comparator.<LayoutNode>comparingInt(node -> node.depth).thenComparingInt(System::identityHashCode);

    public static SettableResult settable(Object value) {
        return new SettableResult(value);
    }
}
