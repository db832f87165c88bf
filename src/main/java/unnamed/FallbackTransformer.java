/*
 * Immutable holder of an int kind, which CacheComponent carries next to the factory.
 */
package unnamed;

public final class FallbackTransformer {
    public final int kind;

    public FallbackTransformer(int kind) {
        this.kind = kind;
    }
}
