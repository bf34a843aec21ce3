package com.norrolor.funny.util;

/** How a download ends: the saved file's path, or a failure. */
public interface DownloadListener {
    void success(String destAddr);

    void fail();
}
