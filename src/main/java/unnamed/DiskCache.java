/*
 * Cache contract keyed by CacheKey, with lock, release to a File, prepare and clear.
 */
package unnamed;

import java.io.File;

public interface DiskCache {
    void lock(CacheKey key);

    File release(CacheKey key);

    void prepare(CacheKey key, CacheComponent writer);

    void clear();
}
