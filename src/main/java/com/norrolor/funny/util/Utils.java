package com.norrolor.funny.util;

import android.content.ContentValues;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;

public class Utils {

    /**
     * Makes the sound file the default of type: RingtoneManager.TYPE_RINGTONE, TYPE_NOTIFICATION,
     * TYPE_ALARM, or TYPE_ALL for all three.
     */
    public static void setRingtone(Context context, int type, File file, String title) {
        int[] kinds = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, (type & kinds[0]) != 0);
        values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, (type & kinds[1]) != 0);
        values.put(MediaStore.Audio.AudioColumns.IS_ALARM, (type & kinds[2]) != 0);
        Uri uri = context.getContentResolver().insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
        for (int kind : kinds) {
            if ((type & kind) != 0) {
                RingtoneManager.setActualDefaultRingtoneUri(context, kind, uri);
            }
        }
        Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
    }
}
