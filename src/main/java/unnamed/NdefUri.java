/*
 * Three static helpers turn stored server paths into full image URLs, split a URL's query into a
 * map, and turn a picked Uri into a File. They share no state. getFile does blocking I/O on the
 * calling thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 地址工具: server file paths to URLs, URL query parsing, picked content to a file.
 */
public class NdefUri {

    /** "/img/a.jpg" or "img/a.jpg" → image base + "/img/a.jpg"; empty and absolute URLs stay. */
    public static String getUrl(String path) {
        // TextUtils.isEmpty also accepts null, so a null path comes back as null.
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // Exactly one slash joins base and path, so "a.jpg" and "/a.jpg" give the same URL.
        return ApiUrls.getBaseImgUrl() + (path.startsWith("/") ? "" : "/") + path;
    }

    /** Query parameters of url: "http://h/p?uid=1&chk=ab" gives {uid=1, chk=ab}. */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> params = new HashMap<>();
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        // Example "?a=1&b&=2&a=3" gives {a=3}: "b" has no '=', "=2" has an empty key, and the
        // later "a" overwrites the earlier one. Only values are decoded.
        for (String pair : url.substring(start + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    /** A file Uri gives its file; other content is copied into the cache directory. */
    public static File getFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        // Only the last segment's plain file name is kept, so the copy lands directly in the cache
        // directory. A later Uri with the same name replaces the earlier copy.
        String name = uri.getLastPathSegment() == null ? "upload" : new File(uri.getLastPathSegment()).getName();
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in chunks of up to 8192 bytes until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
