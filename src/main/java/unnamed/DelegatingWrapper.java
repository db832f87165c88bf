/*
 * Wrapper that links to another DelegatingWrapper as its target, and also holds an int index and a
 * WrapperContext.
 */
package unnamed;

public class DelegatingWrapper implements Wrapper {
    public final DelegatingWrapper target;
    public final int index;
    public final WrapperContext context;

    public DelegatingWrapper(DelegatingWrapper target, int index, WrapperContext context) {
        this.target = target;
        this.index = index;
        this.context = context;
    }
}
