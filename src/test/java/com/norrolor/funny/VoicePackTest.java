/*
 * Robolectric tests of the home tab's voice-pack lists and of BoFangActivity, the player that an
 * item opens. The launch intent carries the pack's img, name and url, which are checked against
 * PeiModel's lists. The player is then driven through its ActivityController, and its MediaPlayer
 * is read through ShadowMediaPlayer. The download and ringtone tests put bytes into Host.served
 * under a path and expect those same bytes back. They also read Host.requested to see which paths
 * were fetched.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrolor.funny.activty.BoFangActivity;
import com.norrolor.funny.entity.PeiModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

/** The voice packs of the home tab and the ringtone player. */
@RunWith(RobolectricTestRunner.class)
public class VoicePackTest {
    /**
     * Any bytes do here; the tests compare them byte for byte and never play them.
     */
    private static final byte[] SOUND = "ID3 a short ringtone".getBytes();
    private MainActivity main;
    private View home;

    @Before
    public void start() throws Exception {
        main = Host.start();
        home = Host.visible(main).requireView();
    }

    /**
     * Taps the item, then takes the BoFangActivity it started, so the test controls that
     * activity's lifecycle.
     */
    private ActivityController<BoFangActivity> openPack(int list, int position) {
        Host.tapItem(home, list, position);
        return Host.next(main, BoFangActivity.class);
    }

    @Test
    public void anItemOpensThePlayerAndACategorySwapsTheLowerGrid() {
        Host.tapItem(home, R.id.rv2, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Item 1 of rv2 is entry 4 of getData, while item 0 of rv1 is entry 0 in the other tests.
        PeiModel pack = PeiModel.getData().get(4);
        assertEquals(BoFangActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(pack.img, intent.getStringExtra("img"));
        assertEquals(pack.name, intent.getStringExtra("title1"));
        assertEquals(pack.url, intent.getStringExtra("url"));

        Host.tapItem(home, R.id.rvtype, 1);
        RecyclerView types = home.findViewById(R.id.rvtype);
        // The chosen category's text turns orange, and the category that was first selected turns
        // grey.
        assertEquals(Color.parseColor("#FF8F49"), ((TextView) types.getChildAt(1)).getCurrentTextColor());
        assertEquals(Color.parseColor("#9D9D9C"), ((TextView) types.getChildAt(0)).getCurrentTextColor());
        Host.tapItem(home, R.id.rvt3, 2);
        // After category 1 is chosen, rvt3 holds getDiSa's packs in order, so item 2 opens entry
        // 2.
        assertEquals(PeiModel.getDiSa().get(2).url, shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void thePlayerPlaysTheSoundShowsItsTimesPausesAndCloses() {
        ActivityController<BoFangActivity> controller = openPack(R.id.rv1, 0);
        BoFangActivity player = controller.get();
        PeiModel pack = PeiModel.getData().get(0);
        assertEquals(pack.name, Host.title(player.getWindow().getDecorView(), R.id.topBar));
        // Playback starts from the pack's url as soon as the player opens.
        assertEquals(DataSource.toDataSource(pack.url), shadowOf(Host.lastPlayer).getDataSource());
        assertTrue(Host.lastPlayer.isPlaying());

        ImageButton play = player.findViewById(R.id.playorpause);
        assertEquals(R.mipmap.zhanting, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertFalse(Host.lastPlayer.isPlaying());
        assertEquals(R.mipmap.bofang, shadowOf(play.getDrawable()).getCreatedFromResId());
        play.performClick();
        assertTrue(Host.lastPlayer.isPlaying());

        SeekBar seekBar = player.findViewById(R.id.seekbar);
        // The max is the track length in milliseconds; 95400 ms is 95 whole seconds, which is
        // shown as 01:35 below.
        assertEquals(95400, seekBar.getMax());
        seekBar.setProgress(1);
        assertEquals("01:35", ((TextView) player.findViewById(R.id.total)).getText());
        // A progress of 1 ms still rounds down to 00:00.
        assertEquals("00:00", ((TextView) player.findViewById(R.id.progress)).getText());
        // calculateTime takes seconds: 605 is 10 × 60 + 5.
        assertEquals("10:05", player.calculateTime(605));

        player.findViewById(R.id.topbar_right_btn).performClick();
        assertTrue(player.isFinishing());
        controller.pause().stop().destroy();
        // END is reached only once the MediaPlayer is released, so destroying the player frees it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Host.lastPlayer).getState());
    }

    @Test
    public void downloadSavesTheSoundOrSaysItFailed() throws Exception {
        // Only storage access is granted; recording permission plays no part in downloading.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Host.served.put("/m/ring/1.mp3", SOUND);
        ActivityController<BoFangActivity> controller = openPack(R.id.rv1, 0);
        controller.get().findViewById(R.id.xiazai).performClick();
        // Waits for any toast, because the outcome arrives later and either result is reported as
        // a toast.
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        // The saved file holds exactly the served bytes.
        assertArrayEquals(SOUND, Files.readAllBytes(new File(App.getContext().getDownloadPath(), "起床号闹钟.mp3").toPath()));
        controller.pause();

        // Cleared so that the next wait cannot return on the first download's toast.
        ShadowToast.reset();
        controller = openPack(R.id.rv1, 1);
        controller.get().findViewById(R.id.xiazai).performClick();
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // Pack 1's sound is not served, yet it was requested, so the failure comes from the fetch.
        assertTrue(Host.requested.contains("/m/ring/2.mp3"));
        controller.pause();
    }

    @Test
    public void withoutTheStoragePermissionNoDownloadStartsAndItIsAskedFor() throws Exception {
        ActivityController<BoFangActivity> controller = openPack(R.id.rv1, 0);
        controller.get().findViewById(R.id.xiazai).performClick();
        // Waits in real time, so that a download started in the background would already show in
        // Host.requested.
        Thread.sleep(300);
        Host.idle();
        assertArrayEquals(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE},
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);
        assertFalse(Host.requested.contains("/m/ring/1.mp3"));
        controller.pause();
    }

    @Test
    public void setAsRingtoneMakesTheSoundTheDefaultOfTheChosenKind() throws Exception {
        Host.served.put("/m/ring/1.mp3", SOUND);
        ActivityController<BoFangActivity> controller = openPack(R.id.rv1, 0);
        // Menu item 0 sets only the alarm; item 3 sets the alarm, the ringtone and the
        // notification to one Uri.
        for (int choice : new int[]{0, 3}) {
            // Reset each round, so the wait does not pass on the previous round's toast.
            ShadowToast.reset();
            controller.get().findViewById(R.id.set_ring).performClick();
            Host.idle();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            Host.find(dialog, QMUIDialogMenuItemView.class, choice).performClick();
            Host.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
            Uri alarm = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_ALARM);
            Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_RINGTONE);
            if (choice == 0) {
                assertNull(ringtone);
            } else {
                assertEquals(alarm, ringtone);
                assertEquals(alarm, RingtoneManager.getActualDefaultRingtoneUri(main, RingtoneManager.TYPE_NOTIFICATION));
            }
            // The default Uri resolves through the ContentResolver to the served bytes.
            try (InputStream in = main.getContentResolver().openInputStream(alarm)) {
                assertArrayEquals(SOUND, in.readAllBytes());
            }
        }
        controller.pause();
    }
}
