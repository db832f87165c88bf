/*
 * Immutable bundle of a context, a fallback factory, a fallback transformer and an int kind, which
 * DiskCache.prepare receives together with a key.
 */
package unnamed;

import android.content.Context;

public final class CacheComponent {
    public final Context context;
    public final FallbackFactory factory;
    public final FallbackTransformer transformer;
    public final int kind;

    public CacheComponent(Context context, FallbackFactory factory, FallbackTransformer transformer, int kind) {
        this.context = context;
        this.factory = factory;
        this.transformer = transformer;
        this.kind = kind;
    }
}
