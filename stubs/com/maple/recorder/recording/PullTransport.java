package com.maple.recorder.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): pulls PCM from an AudioRecord into a
 * stream until it is stopped.
 */
public interface PullTransport {

    void start(AudioRecord record, int bufferSize, OutputStream out) throws IOException;

    void stop();

    interface OnAudioChunkPulledListener {
        void onAudioChunkPulled(AudioChunk audioChunk);
    }

    class Default implements PullTransport {
        private volatile boolean pulling;
        private OnAudioChunkPulledListener listener;

        public Default setOnAudioChunkPulledListener(OnAudioChunkPulledListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void start(AudioRecord record, int bufferSize, OutputStream out) throws IOException {
            byte[] buffer = new byte[bufferSize];
            pulling = true;
            while (pulling) {
                int read = record.read(buffer, 0, buffer.length);
                if (read < 0) {
                    throw new IOException("AudioRecord.read returned " + read);
                }
                out.write(buffer, 0, read);
                if (read > 0 && listener != null) {
                    listener.onAudioChunkPulled(new AudioChunk(buffer, read));
                }
            }
        }

        @Override
        public void stop() {
            pulling = false;
        }
    }
}
