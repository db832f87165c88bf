/*
 * Wraps a bitmap in a Resource, and returns null for a null bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapResources {
    public static Resource obtain(BitmapPool pool, Bitmap bitmap) {
        return bitmap == null ? null : new Resource(bitmap);
    }
}
