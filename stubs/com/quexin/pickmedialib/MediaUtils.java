package com.quexin.pickmedialib;

import java.util.Locale;

/**
 * Stand-in for the pickmedialib module (not published): the time label helper the voice changer calls.
 */
public final class MediaUtils {

    /** Milliseconds as HH:mm:ss. */
    public static String updateTime3(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
