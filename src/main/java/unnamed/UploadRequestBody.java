/*
 * Streams a file as an OkHttp request body in fixed-size chunks and reports progress on the
 * Android main thread. For each chunk, writeTo posts a ProgressNotifier with the bytes already
 * sent and then writes that chunk to the sink. Only onProgressUpdate is invoked here, and onFinish
 * and onError are left to the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bratemex.wms.components.data.entity.UploadFileResponseEntity;
import com.bratemex.wms.components.http.BaseResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * 默认的上传文件Request Body实体
 */
public class UploadRequestBody extends RequestBody {

    public interface UploadListener {

        /**
         * 正在上传
         * @param percent 当前百分比
         */
        public void onProgressUpdate(int percent);

        /**
         * 上传完成
         * @param response
         */
        public void onFinish(BaseResponse<UploadFileResponseEntity> response);

        /**
         * 上传出错
         */
        public void onError();

    }

    private File file;

    private String mediaType;

    /**
     * Buffer size in bytes, which also sets how often progress is posted.
     */
    private int chunkSize = 1024;

    private UploadListener listener;

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaType);
    }

    public UploadRequestBody(File file, String mediaType, UploadListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.listener = listener;
    }

    public UploadRequestBody(File file, String mediaType, int chunkSize, UploadListener listener) {
        this.file = file;
        this.mediaType = mediaType;
        this.chunkSize = chunkSize;
        this.listener = listener;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException{
        long fileLength = file.length();
        byte[] buffer = new byte[chunkSize];
        FileInputStream is = new FileInputStream(file);
        try {
            long current = 0;
            int len = 0;
            // A main-looper Handler moves listener calls from the network thread onto the UI
            // thread.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((len = is.read(buffer)) != -1) {
                // Progress is posted before len is added, so it counts bytes already written. A
                // 2500-byte file with 1024-byte chunks posts 0, 40 and 81 percent, but never 100.
                handler.post(new ProgressNotifier(current, fileLength));
                current += len;
                sink.write(buffer, 0, len);
            }
        } finally {
            is.close();
        }
    }

    private class ProgressNotifier implements Runnable {

        private long start;
        private long total;

        public ProgressNotifier(long start, long total) {
            this.start = start;
            this.total = total;
        }

        @Override
        public void run() {
            // start*100 is computed as a long, so large files do not overflow. total is never zero
            // here, because an empty file posts nothing.
            UploadRequestBody.this.listener.onProgressUpdate((int) (start * 100/total));
        }
    }

}
