package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): what to record; 44.1 kHz 16-bit mono
 * from the microphone.
 */
public final class AudioRecordConfig {
    final int audioSource = MediaRecorder.AudioSource.MIC;
    final int sampleRate = 44100;
    final int channelMask = AudioFormat.CHANNEL_IN_MONO;
    final int channels = 1;
    final int encoding = AudioFormat.ENCODING_PCM_16BIT;
    final int bitsPerSample = 16;
}
