package com.norrolor.funny.util;

import java.util.Arrays;
import java.util.List;

public class ThisUtils {

    /** A voice: the ffmpeg filter graph that turns a 44.1 kHz recording into it. */
    public static class VoiceType {
        public final String cmd;

        VoiceType(String cmd) {
            this.cmd = cmd;
        }
    }

    /** 原声, 萝莉 (higher), 大叔 (lower), 回音 (echo), 机器人 (robot); Util.getSu() has their icons. */
    public static List<VoiceType> getVoiceType() {
        return Arrays.asList(
                new VoiceType(""),
                new VoiceType("asetrate=44100*1.4,aresample=44100,atempo=0.714"),
                new VoiceType("asetrate=44100*0.75,aresample=44100,atempo=1.333"),
                new VoiceType("aecho=0.8:0.88:200:0.5"),
                new VoiceType("afftfilt=real='hypot(re,im)':imag='0':win_size=512:overlap=0.75"));
    }
}
