package com.maple.recorder.recording;

import java.util.Arrays;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): one piece of PCM audio as it was read.
 */
public final class AudioChunk {
    private final byte[] data;

    AudioChunk(byte[] buffer, int length) {
        data = Arrays.copyOf(buffer, length);
    }
}
