package com.evnelia.cartoon.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import com.evnelia.cartoon.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Saves an image url into the app's pictures folder on a worker thread.
 */
public class ImageDownloader {
    public static final ImageDownloader instance = new ImageDownloader();
    private static final String ASSET = "file:///android_asset/";

    /**
     * Reports the saved file's path, or the failure, on the main thread. Bundled asset urls are
     * copied from the assets, any other url is fetched over the network.
     */
    public void download(final Context context, final String url, final DownloadCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File dir = new File(App.getInstance().getPicturesPath());
                // If the folder cannot be made, opening the file below throws and onFailure is
                // called.
                dir.mkdirs();
                String ext = MimeTypeMap.getFileExtensionFromUrl(url);
                // The name is the save time in milliseconds plus the url's extension, or jpg when
                // the url has none.
                final File file = new File(dir, System.currentTimeMillis() + "." + (ext.isEmpty() ? "jpg" : ext));
                // Asset urls are opened by the path after the prefix, e.g. img/p2.png.
                try (InputStream in = url.startsWith(ASSET) ? context.getAssets().open(url.substring(ASSET.length()))
                        : new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                }
                handler.post(() -> callback.onSuccess(file.getAbsolutePath()));
            } catch (Exception e) {
                e.printStackTrace();
                handler.post(callback::onFailure);
            }
        }).start();
    }
}
