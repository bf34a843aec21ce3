package com.norrolor.funny;

import android.app.Application;
import android.os.Environment;

import java.io.File;

/**
 * The application. Its folders in the app's own storage hold recordings, voice changes and
 * downloads.
 */
public class App extends Application {
    private static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }

    public static App getContext() {
        return context;
    }

    public String getDownloadPath() {
        return folder(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
    }

    public String getCacheTempPath() {
        return folder(new File(getCacheDir(), "temp"));
    }

    private static String folder(File dir) {
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
