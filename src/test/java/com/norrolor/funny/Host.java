package com.norrolor.funny;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * What Android gives the app and Robolectric leaves to its host: media that plays (every source
 * lasts 95.4 s) and, as on a device, answers a call in the wrong state with an error; plain-http traffic kept on this machine through a proxy on 127.0.0.1, so no
 * address that the code names (ApiConfig.baseUrl) is ever called.
 */
public class Host {

    /** Starts the app as Android does: the App, then the launcher activity. */
    static MainActivity start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95400, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
