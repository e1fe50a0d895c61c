/*
 * Factory contract that builds the DiskStorage described by a DiskCacheConfig.
 */
package unnamed;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.DiskStorage;

public interface DiskCacheFactory {
  DiskStorage get(final DiskCacheConfig diskCacheConfig);
}
