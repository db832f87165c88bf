/*
 * Immutable holder for one value, which get returns unchanged.
 */
package unnamed;

public final class Resource {
    public final Object value;

    public Resource(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
