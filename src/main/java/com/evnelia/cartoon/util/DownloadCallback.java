package com.evnelia.cartoon.util;

/**
 * Result of ImageDownloader, delivered on the main thread.
 */
public interface DownloadCallback {
    /**
     * path is the absolute path of the saved file.
     */
    void onSuccess(String path);

    void onFailure();
}
