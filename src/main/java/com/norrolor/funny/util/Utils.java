/*
 * Turns a sound file into a system ringtone. It inserts a row into the MediaStore audio table
 * under Ringtones, copies the file's bytes into that row, and then makes it the default for each
 * chosen kind.
 */
package com.norrolor.funny.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.FileUtils;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Utils {

    /**
     * Puts the sound file among the device's ringtones and makes it the default of type:
     * RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION, TYPE_ALARM, or TYPE_ALL for all three.
     */
    public static void setRingtone(Context context, int type, File file, String title) {
        // type is a bit mask: TYPE_RINGTONE 1, TYPE_NOTIFICATION 2, TYPE_ALARM 4 and TYPE_ALL 7.
        // With type 7 every bit test below is true; with type 2 only the notification flag and
        // default are set.
        int[] kinds = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        // RELATIVE_PATH and FileUtils.copy need Android 10 (API 29) or later.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, (type & kinds[0]) != 0);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, (type & kinds[1]) != 0);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, (type & kinds[2]) != 0);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            FileUtils.copy(in, out);
        } catch (IOException e) {
            Toast.makeText(context, "设置失败", Toast.LENGTH_SHORT).show();
            // Returning here skips the loop below, so a failed copy changes no default.
            return;
        }
        for (int kind : kinds) {
            if ((type & kind) != 0) {
                RingtoneManager.setActualDefaultRingtoneUri(context, kind, uri);
            }
        }
        Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
    }
}
