/*
 * Decodes JPEG bytes held in a pooled buffer by copying them into a byte array borrowed from a
 * FlexByteArrayPool and passing that array to BitmapFactory. The array always goes back to the
 * pool in a finally block, and a null bitmap becomes an exception. For length-limited data, the
 * two-byte JPEG end-of-image marker is appended when endsWithEOI reports it absent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;

/**
 * Image decoder that uses pooled buffers.
 *
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class PooledJpegDecoder extends ImageDecoder {
    private final com.facebook.imagepipeline.memory.FlexByteArrayPool bufferPool;

    public PooledJpegDecoder(com.facebook.imagepipeline.memory.FlexByteArrayPool pool) {
        bufferPool = pool;
    }

    /**
     * Writes the JPEG end-of-image marker FF D9 at pos and pos+1, so the caller must leave two
     * free bytes there.
     */
    private static void putEOI(byte[] bit, int pos) {
        bit[pos] = (byte) 0xFF;
        bit[pos + 1] = (byte) 0xD9;
    }

    @Override
    protected Bitmap decodeFromPooled(CloseableReference<PooledByteBuffer> ref, BitmapFactory.Options options) {
        final PooledByteBuffer pooledByteBuffer = ref.get();
        final int size = pooledByteBuffer.size();
        // Decoding passes size as the length, so only the copied bytes are read even if the
        // borrowed array has more room.
        final CloseableReference<byte[]> encodeByteArrayRef = bufferPool.get(size);
        try {
            byte[] encodedBytes = encodeByteArrayRef.get();
            pooledByteBuffer.read(0, encodedBytes, 0, size);
            final Bitmap bitmap = BitmapFactory.decodeByteArray(encodedBytes, 0, size, options);
            return Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
        } finally {
            CloseableReference.closeSafely(encodeByteArrayRef);
        }
    }

    @Override
    protected Bitmap decodeWithLength(CloseableReference<PooledByteBuffer> ref, int size, BitmapFactory.Options options) {
        // If the image is complete, already contains the EOI marker, so we don't need to buffer
        final byte[] suffix = endsWithEOI(ref, size) ? null : ImageDecoder.EOI;
        final PooledByteBuffer pooledByteBuffer = ref.get();
        // Only the first size bytes are copied, and that count must fit within the pooled buffer.
        Preconditions.checkArgument(size <= pooledByteBuffer.size());
        // Two spare bytes are reserved for the marker. For example, with size 1000 the code copies
        // bytes 0 to 999, writes the marker at 1000 and 1001, and decodes 1002 bytes.
        final CloseableReference<byte[]> encodeByteArrayRef = bufferPool.get(size + 2);
        try {
            byte[] encodedBytes = encodeByteArrayRef.get();
            pooledByteBuffer.read(0, encodedBytes, 0, size);
            if (suffix != null) {
                putEOI(encodedBytes, size);
                size += 2;
            }
            final Bitmap bitmap = BitmapFactory.decodeByteArray(encodedBytes, 0, size, options);
            return Preconditions.checkNotNull(bitmap, "BitmapFactory returned null");
        } finally {
            CloseableReference.closeSafely(encodeByteArrayRef);
        }
    }
}
