package com.maple.recorder.recording;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): a recording that starts and stops.
 */
public interface Recorder {
    void startRecording();

    void stopRecording();
}
