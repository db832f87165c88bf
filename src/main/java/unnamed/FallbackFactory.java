/*
 * Immutable holder of an int kind, which is passed into CacheComponent.
 */
package unnamed;

public final class FallbackFactory {
    public final int kind;

    public FallbackFactory(int kind) {
        this.kind = kind;
    }
}
