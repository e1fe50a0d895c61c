// Stand-in for Fresco's DalvikPurgeableDecoder under the name PooledJpegDecoder gives it (package
// unnamed): the served decoder, its two abstract decode steps under that file's names.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.nativecode.DalvikPurgeableDecoder;

public abstract class ImageDecoder extends DalvikPurgeableDecoder {
    protected abstract Bitmap decodeFromPooled(CloseableReference<PooledByteBuffer> ref, BitmapFactory.Options options);

    protected abstract Bitmap decodeWithLength(CloseableReference<PooledByteBuffer> ref, int length, BitmapFactory.Options options);

    @Override
    protected Bitmap decodeByteArrayAsPurgeable(CloseableReference<PooledByteBuffer> ref, BitmapFactory.Options options) {
        return decodeFromPooled(ref, options);
    }

    @Override
    protected Bitmap decodeJPEGByteArrayAsPurgeable(CloseableReference<PooledByteBuffer> ref, int length, BitmapFactory.Options options) {
        return decodeWithLength(ref, length, options);
    }
}
