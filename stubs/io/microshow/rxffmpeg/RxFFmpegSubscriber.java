package io.microshow.rxffmpeg;

/**
 * Stand-in for RxFFmpeg (served only outside Maven Central): hears how an ffmpeg run ends, on the main thread.
 * dispose() stops the run and silences the callbacks.
 */
public abstract class RxFFmpegSubscriber {
    volatile Process process;
    volatile boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    public void dispose() {
        disposed = true;
        Process running = process;
        if (running != null) {
            running.destroy();
        }
    }
}
