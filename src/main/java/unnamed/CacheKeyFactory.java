/*
 * Contract for deriving Fresco CacheKey objects from an ImageRequest and caller context, with
 * separate methods for bitmap, encoded and postprocessed-bitmap keys.
 */
package unnamed;

import android.net.Uri;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.request.ImageRequest;

public interface CacheKeyFactory {
    CacheKey getBitmapCacheKey(ImageRequest request, Object callerContext);
    CacheKey getEncodedCacheKey(ImageRequest request, Object callerContext);
    CacheKey getEncodedCacheKey(ImageRequest request, Uri sourceUri, Object callerContext);
    CacheKey getPostprocessedBitmapCacheKey(ImageRequest request, Object callerContext);
}
