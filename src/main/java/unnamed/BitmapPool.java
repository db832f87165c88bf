/*
 * Empty pool type that BitmapResources.obtain accepts alongside the bitmap.
 */
package unnamed;

public class BitmapPool {
}
