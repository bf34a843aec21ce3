package com.maple.recorder.recording;

import android.media.AudioRecord;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the MsRecorder library (served only outside Maven Central): records android.media.AudioRecord into
 * a WAV file. The file is complete when stopRecording returns.
 */
public final class MsRecorder {

    public static Recorder wav(File file, AudioRecordConfig config, PullTransport transport) {
        return new WavRecorder(file, config, transport);
    }

    private static final class WavRecorder implements Recorder {
        private final File file;
        private final AudioRecordConfig config;
        private final PullTransport transport;
        private AudioRecord record;
        private Thread thread;

        WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
            this.file = file;
            this.config = config;
            this.transport = transport;
        }

        @Override
        public void startRecording() {
            int bufferSize = AudioRecord.getMinBufferSize(config.sampleRate, config.channelMask, config.encoding);
            record = new AudioRecord(config.audioSource, config.sampleRate, config.channelMask, config.encoding, bufferSize);
            record.startRecording();
            thread = new Thread(() -> {
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(file))) {
                    out.write(new byte[44]); // the WAV header, filled in on stop
                    transport.start(record, bufferSize, out);
                } catch (IOException e) {
                    Log.e("MsRecorder", "recording failed", e);
                }
            }, "MsRecorder");
            thread.start();
        }

        @Override
        public void stopRecording() {
            record.stop();
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            record.release();
            try (RandomAccessFile wav = new RandomAccessFile(file, "rw")) {
                int dataSize = (int) wav.length() - 44;
                int blockAlign = config.channels * config.bitsPerSample / 8;
                ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
                header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                        .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) config.channels)
                        .putInt(config.sampleRate).putInt(config.sampleRate * blockAlign)
                        .putShort((short) blockAlign).putShort((short) config.bitsPerSample)
                        .put("data".getBytes()).putInt(dataSize);
                wav.write(header.array());
            } catch (IOException e) {
                Log.e("MsRecorder", "could not finish " + file, e);
            }
        }
    }
}
