/*
 * Builds the in-memory cache of decoded images by wrapping a backing cache in TrackedMemoryCache.
 * First it registers the backing cache with the stats tracker, then it passes an anonymous
 * CacheEventTracker that forwards each hit, miss and put to the tracker's bitmap-specific
 * callbacks.
 */
package unnamed;

import com.facebook.cache.common.CacheKey;

public class BitmapMemoryCacheFactory {
  public static ReferenceCache<CacheKey, DecodedImage> get(
      BackingMemoryCache<CacheKey, DecodedImage> bitmapMemoryCache,
      final CacheStatsTracker imagePipelineCacheEventListener) {
    imagePipelineCacheEventListener.registerBitmapMemoryCache(bitmapMemoryCache);
    CacheEventTracker<CacheKey> cacheEventListener =
        new CacheEventTracker<CacheKey>() {
          @Override
          public void onCacheHit(CacheKey cacheKey) {
            imagePipelineCacheEventListener.onBitmapCacheHit(cacheKey);
          }

          @Override
          public void onCacheMiss() {
            imagePipelineCacheEventListener.onBitmapCacheMiss();
          }

          @Override
          public void onCachePut() {
            imagePipelineCacheEventListener.onBitmapCachePut();
          }
        };
    return new TrackedMemoryCache<CacheKey, DecodedImage>(bitmapMemoryCache, cacheEventListener);
  }
}
