package com.quexin.pickmedialib;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.File;
import java.util.UUID;

/**
 * Stand-in for the pickmedialib module (not published): the file helpers the voice changer calls.
 */
public final class FileUtils {

    public static String getRandomFileName() {
        return UUID.randomUUID().toString();
    }

    public static boolean delFile(String path) {
        return new File(path).delete();
    }

    public static boolean copyFile(String from, String to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
