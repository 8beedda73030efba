/*
 * Loads a whole asset file through the application's asset manager and returns it as a string.
 */
package com.evnelia.cartoon.util;

import com.evnelia.cartoon.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssetReader {
    /**
     * Reads a whole asset file as UTF-8 text.
     */
    public static String readAsset(String path) {
        // try-with-resources closes the stream. Any IOException, including a missing file, is
        // rethrown as an unchecked RuntimeException.
        try (InputStream in = App.getInstance().getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
