/*
 * Robolectric tests of the prank video tab (index 2) and SimplePlayer. Taps must start the player
 * with the chosen video's name and rawId, and the player must take that URL, start, and close from
 * its back button.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.VideoView;

import com.norrolor.funny.activty.SimplePlayer;
import com.norrolor.funny.entity.VideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

/** The prank video tab opens the video player on the tapped video. */
@RunWith(RobolectricTestRunner.class)
public class PrankVideoTest {

    @Test
    public void theHeaderAndEachListOpenThePlayerOnThatVideo() throws Exception {
        MainActivity main = Host.start();
        View tab = Host.tab(main, 2);
        tab.findViewById(R.id.iv).performClick();
        Host.idle();
        // The header opens getVideos() entry 0. rv1 position 1 opens entry 2, one past, while rv2
        // position 3 opens getVideos1() entry 3 at the same index.
        assertOpened(main, VideoModel.getVideos().get(0));
        Host.tapItem(tab, R.id.rv1, 1);
        assertOpened(main, VideoModel.getVideos().get(2));
        Host.tapItem(tab, R.id.rv2, 3);
        assertOpened(main, VideoModel.getVideos1().get(3));
    }

    private static void assertOpened(MainActivity main, VideoModel video) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.name, intent.getStringExtra("title"));
        // The url extra must equal the video's rawId string as it stands.
        assertEquals(video.rawId, intent.getStringExtra("url"));
    }

    @Test
    public void thePlayerPlaysTheUrlItWasGivenUnderItsTitleAndBackCloses() throws Exception {
        MainActivity main = Host.start();
        // Only the URI and state that the shadow VideoView records are checked; nothing is served
        // for this address.
        SimplePlayer.playVideo(main, "整蛊", "http://127.0.0.1/v.mp4");
        SimplePlayer player = Host.next(main, SimplePlayer.class).get();
        View screen = player.getWindow().getDecorView();
        assertEquals("整蛊", Host.title(screen, R.id.topBar));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.video));
        assertEquals("http://127.0.0.1/v.mp4", video.getVideoURIString());
        // START means start() was the last playback call made on the view.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        player.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(player.isFinishing());
    }
}
