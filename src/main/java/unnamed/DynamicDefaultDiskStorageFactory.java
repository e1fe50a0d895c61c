package unnamed;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.DiskStorage;
import com.facebook.cache.disk.DynamicDefaultDiskStorage;

/** A factory that creates disk storage instances. */
public class DynamicDefaultDiskStorageFactory implements DiskCacheFactory {

  /** Creates a new disk storage from the given config. */
  @Override
  public DiskStorage get(DiskCacheConfig config) {
    // Only the config's version, base directory supplier, directory name and error logger reach
    // the storage; other config settings are not read here.
    return new DynamicDefaultDiskStorage(
        config.getVersion(),
        config.getBaseDirectoryPathSupplier(),
        config.getBaseDirectoryName(),
        config.getCacheErrorLogger());
  }
}
