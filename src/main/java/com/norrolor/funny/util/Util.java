package com.norrolor.funny.util;

import com.norrolor.funny.App;
import com.norrolor.funny.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

public class Util {

    /** The text of an asset, e.g. an article page "1.html"; empty when it can't be read. */
    public static String getJson(String fileName) {
        try (InputStream in = App.getContext().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** The icons of the voice types (ThisUtils.getVoiceType), in their order. */
    public static List<Integer> getSu() {
        return Arrays.asList(R.mipmap.voice_0, R.mipmap.voice_1, R.mipmap.voice_2, R.mipmap.voice_3, R.mipmap.voice_4);
    }

    /** The same icons, chosen. */
    public static List<Integer> getSs() {
        return Arrays.asList(R.mipmap.voice_0_s, R.mipmap.voice_1_s, R.mipmap.voice_2_s, R.mipmap.voice_3_s, R.mipmap.voice_4_s);
    }
}
