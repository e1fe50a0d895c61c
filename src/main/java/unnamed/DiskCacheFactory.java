package unnamed;

public interface DiskCacheFactory {
  /**
   * Creates a cache instance for the given diskCacheConfig.
   */
  com.facebook.cache.disk.c_2 get(final com.facebook.cache.disk.b diskCacheConfig);
}
