package com.maple.recorder.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): pulls PCM from an AudioRecord into a
 * stream while it records.
 */
public interface PullTransport {

    void start(AudioRecord record, int bufferSize, OutputStream out) throws IOException;

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord record, int bufferSize, OutputStream out) throws IOException {
            byte[] buffer = new byte[bufferSize];
            while (record.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    break; // stopped while reading
                }
                out.write(buffer, 0, read);
                if (read > 0 && listener != null) {
                    listener.onAudioChunkPulled(new AudioChunk(buffer, read));
                }
            }
        }
    }
}
