// Replacement for pickmedialib's short-named folder helper (com.quexin.pickmedialib.i_2): b(path) makes the folder if missing and returns whether it exists (chosen from its one caller, App.getPicturesPath).
package com.quexin.pickmedialib;

import java.io.File;

public class i_2 {

    public static boolean b(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
