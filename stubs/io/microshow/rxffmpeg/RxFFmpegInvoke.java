package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for RxFFmpeg (served only outside Maven Central): hands the command to the machine's ffmpeg program
 * on a worker thread and reports onFinish, or onError with ffmpeg's last output, on the main thread.
 */
public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Run runCommandRxJava(String[] command) {
        return new Run(command);
    }

    public static final class Run {
        private final String[] command;

        Run(String[] command) {
            this.command = command;
        }

        /**
         * Only onFinish or onError is delivered here. RxFFmpeg's subscriber also hears onProgress
         * while ffmpeg runs and onCancel when a run is cancelled, and this stub sends neither.
         */
        public void subscribe(RxFFmpegSubscriber subscriber) {
            new Thread(() -> {
                String error = execute(subscriber);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (subscriber.disposed) {
                        return;
                    }
                    if (error == null) {
                        subscriber.onFinish();
                    } else {
                        subscriber.onError(error);
                    }
                });
            }, "RxFFmpeg").start();
        }

        private String execute(RxFFmpegSubscriber subscriber) {
            List<String> args = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-loglevel", "error"));
            args.addAll(Arrays.asList(command));
            try {
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                subscriber.process = process;
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                try (InputStream in = process.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        output.write(buffer, 0, n);
                    }
                }
                int exit = process.waitFor();
                return exit == 0 ? null : "ffmpeg exit " + exit + ": " + output;
            } catch (IOException e) {
                return e.toString();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return e.toString();
            }
        }
    }
}
