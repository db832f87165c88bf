/*
 * Sorted set of LayoutNodes in which the comparator decides both the order and which nodes count
 * as duplicates.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class NodeSet extends TreeSet<LayoutNode> {
    public NodeSet(Comparator<LayoutNode> comparator) {
        super(comparator);
    }
}
