// Stand-in for SmartMediaPicker (library not served; shrunk name `a`): CAMERA records a video with
// the device's camera app (bounded by the max video length and size); getResultData() hands back
// the recorded file's path. The image options and the engine serve a gallery this stand-in lacks.
package me.bzcoder.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;

import me.bzcoder.mediapicker.config.MediaPickerEnum;
import unnamed.ImageLoaderEngine;

public class a {
    public static final int REQUEST_CODE = 23;
    private final Builder config;

    private a(Builder config) {
        this.config = config;
    }

    public static Builder builder(Activity activity) {
        return new Builder(activity);
    }

    public void show() {
        // Whatever withMediaPickerType chose, this stub always starts the system video-capture
        // activity, limited to maxVideoLength / 1000 seconds and maxVideoSize megabytes in bytes
        // (15000 ms gives 15 s, 10 MB gives 10485760), unlike SmartMediaPicker, which opens its
        // own picker screens.
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                .putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.maxVideoLength / 1000)
                .putExtra(MediaStore.EXTRA_SIZE_LIMIT, config.maxVideoSize * 1024L * 1024L);
        config.activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** The picked files' paths, or null when the result is not a picked file. */
    public static List<String> getResultData(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return null;
        Uri uri = data.getData();
        if ("file".equals(uri.getScheme())) return Collections.singletonList(uri.getPath());
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
        File file = new File(activity.getCacheDir(), "media_" + System.currentTimeMillis() + "." + (ext == null ? "mp4" : ext));
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        return Collections.singletonList(file.getPath());
    }

    /** The MIME type by the file name, e.g. "video/mp4". */
    public static String getFileType(String path) {
        return URLConnection.guessContentTypeFromName(path);
    }

    /** The video's first frame, or null. */
    public static Bitmap getVideoPhoto(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public static class Builder {
        final Activity activity;
        int maxVideoLength = 15000, maxVideoSize = 10;

        Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * In this stub, this setter and the other image, selection, engine, mirror and picker-type
         * setters drop their argument and only return the builder, unlike the library, which
         * applies them to its picker.
         */
        public Builder withMaxImageSelectable(int count) {
            return this;
        }

        public Builder withMaxVideoSelectable(int count) {
            return this;
        }

        public Builder withCountable(boolean countable) {
            return this;
        }

        /** Milliseconds. */
        public Builder withMaxVideoLength(int length) {
            maxVideoLength = length;
            return this;
        }

        /** Megabytes. */
        public Builder withMaxVideoSize(int size) {
            maxVideoSize = size;
            return this;
        }

        public Builder withMaxHeight(int height) {
            return this;
        }

        public Builder withMaxWidth(int width) {
            return this;
        }

        public Builder withMaxImageSize(int size) {
            return this;
        }

        public Builder withImageEngine(ImageLoaderEngine engine) {
            return this;
        }

        public Builder withIsMirror(boolean mirror) {
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum type) {
            return this;
        }

        public a build() {
            return new a(this);
        }
    }
}
