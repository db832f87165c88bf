/*
 * Layout node with a fixed depth, which DEPTH_COMPARATOR orders by, and a mutable attached flag.
 */
package unnamed;

public final class LayoutNode {
    public final int depth;
    public boolean attached;

    public LayoutNode(int depth, boolean attached) {
        this.depth = depth;
        this.attached = attached;
    }

    public boolean isAttached() {
        return this.attached;
    }
}
