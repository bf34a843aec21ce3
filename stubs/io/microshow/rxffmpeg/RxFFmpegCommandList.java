package io.microshow.rxffmpeg;

import java.util.ArrayList;

/**
 * Stand-in for RxFFmpeg (served only outside Maven Central): the arguments of one ffmpeg run, in order.
 */
public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList append(String argument) {
        add(argument);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
