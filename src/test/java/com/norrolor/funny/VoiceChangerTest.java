/*
 * Robolectric tests of MainActivity's second tab, driven through its views and checked against the
 * files it writes and against ShadowMediaPlayer's last player. Before each test a fake AudioRecord
 * source feeds a 440 Hz tone and sleeps in step with the bytes it returns, so a recording's length
 * follows wall-clock time rather than looper time. Most tests grant both permissions, record for
 * half a second, then play, pick a voice or save. The results arrive only after real time passes,
 * so the tests mix Thread.sleep, Host.waitFor and Host.idle.
 */
package com.norrolor.funny;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norrolor.funny.fragment.Tab2Frament;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;

/** The voice changer tab records, plays, changes the voice with ffmpeg and saves it. */
@RunWith(RobolectricTestRunner.class)
public class VoiceChangerTest {
    private MainActivity main;
    private View tab;
    /**
     * The fragment behind tab 1; its getRecordFilePath and getSave give the files that the tests
     * read back.
     */
    private Tab2Frament changer;
    private ImageView record;

    @Before
    public void start() throws Exception {
        main = Host.start();
        tab = Host.tab(main, 1);
        changer = (Tab2Frament) Host.visible(main);
        record = tab.findViewById(R.id.luyin);
        // The microphone hears a 440 Hz tone, delivered at the pace of 44.1 kHz 16-bit mono.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            // Counts samples across reads, so the sine wave carries on without a jump from one
            // buffer to the next.
            private long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean isBlocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, sample++) {
                    // Amplitude 8000 of a possible 32767; sample 25, for instance, gives 8000 ×
                    // sin(2π × 440 × 25 / 44100) = 8000 × sin(1.567), which truncates to 7999.
                    short value = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 44100));
                    // Little-endian, low byte first, as 16-bit PCM is laid out: 7999 is 0x1F3F, so
                    // it is written as 0x3F then 0x1F.
                    data[i] = (byte) value;
                    data[i + 1] = (byte) (value >> 8);
                }
                try {
                    // 44100 samples × 2 bytes = 88200 bytes per second, so a 3528-byte read sleeps
                    // 40 ms. Without the sleep, half a second of recording would hold far more
                    // audio than half a second of sound.
                    Thread.sleep(size * 1000L / 88200);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /**
     * Granting on the application shadow makes permission checks pass, so recording starts without
     * a request dialog.
     */
    private void grant() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private void recordHalfASecond() throws InterruptedException {
        record.performClick();
        Host.idle();
        assertEquals(R.mipmap.ic_btwc, Host.icon(record));
        // This must be a real sleep, not looper time, because the fake source paces itself by
        // sleeping; 500 ms is about 44100 bytes of PCM.
        Thread.sleep(500);
        record.performClick();
        Host.idle();
    }

    /** Picks a voice and waits until its rendering plays; gives that file. */
    private File pickVoice(int position) throws InterruptedException {
        // Read before tapping, so that the wait below can tell the rendered file's player from one
        // still on the raw recording.
        String recording = changer.getRecordFilePath();
        Host.tapItem(tab, R.id.recycler_voice, position);
        Host.waitFor(() -> !shadowOf(Host.lastPlayer).getDataSource().equals(DataSource.toDataSource(recording)) && Host.lastPlayer.isPlaying());
        File[] rendered = new File(App.getContext().getCacheTempPath()).listFiles();
        // Exactly one file is in the cache temp folder, so each pick leaves a single rendering
        // there.
        assertEquals(1, rendered.length);
        assertEquals(DataSource.toDataSource(rendered[0].getPath()), shadowOf(Host.lastPlayer).getDataSource());
        return rendered[0];
    }

    @Test
    public void recordingWritesAWholeWavFileThatPlaysAndPauses() throws Exception {
        // A one-element array lets the provider lambda see the later change to 1200. Every source
        // reports that duration in milliseconds, with no preparation delay.
        int[] length = {600};
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(length[0], 0));
        grant();
        recordHalfASecond();
        assertEquals(R.mipmap.luyin, Host.icon(record));
        byte[] wav = Files.readAllBytes(new File(changer.getRecordFilePath()).toPath());
        assertEquals("RIFFWAVE", new String(wav, 0, 4) + new String(wav, 8, 4));
        // The data size at offset 40 must equal the bytes after the 44-byte header, so the header
        // matches the PCM actually written.
        assertEquals(wav.length - 44, ByteBuffer.wrap(wav, 40, 4).order(ByteOrder.LITTLE_ENDIAN).getInt());
        // More than 22050 bytes is a quarter second at 88200 bytes per second, which leaves slack
        // below the half second recorded.
        assertTrue(wav.length > 44 + 22050);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.topbar_right_btn).getVisibility());

        ImageView play = tab.findViewById(R.id.qib_play);
        play.performClick();
        assertEquals(DataSource.toDataSource(changer.getRecordFilePath()), shadowOf(Host.lastPlayer).getDataSource());
        assertTrue(Host.lastPlayer.isPlaying());
        assertEquals(R.mipmap.ic_pause, Host.icon(play));
        play.performClick();
        assertFalse(Host.lastPlayer.isPlaying());
        assertEquals(R.mipmap.ic_play, Host.icon(play));

        // A second, longer recording plays to its own end.
        length[0] = 1200;
        recordHalfASecond();
        play.performClick();
        // 900 ms of looper time is short of the new 1200 ms length but past the old 600 ms. The
        // player still running therefore shows that it took the new length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Thread.sleep(120);
        Host.idle();
        assertTrue(Host.lastPlayer.isPlaying());

        // Leaving the app stops the ticks and releases the player.
        Host.app.pause().stop().destroy();
        Thread.sleep(120);
        Host.idle();
        // END is the state a MediaPlayer reaches once it has been released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Host.lastPlayer).getState());
    }

    @Test
    public void pickingAVoiceRendersItWithFfmpegAndPlaysIt() throws Exception {
        grant();
        recordHalfASecond();
        File changed = pickVoice(3);
        byte[] original = Files.readAllBytes(new File(changer.getRecordFilePath()).toPath());
        byte[] echoed = Files.readAllBytes(changed.toPath());
        assertEquals("RIFF", new String(echoed, 0, 4));
        // A different length shows that ffmpeg wrote a new file rather than copying the recording.
        assertNotEquals(original.length, echoed.length);
        RecyclerView voices = tab.findViewById(R.id.recycler_voice);
        // The chosen voice shows its _s icon, while the other voices keep their plain icon.
        assertEquals(R.mipmap.voice_3_s, Host.icon((ImageView) voices.getChildAt(3)));
        assertEquals(R.mipmap.voice_0, Host.icon((ImageView) voices.getChildAt(0)));
    }

    @Test
    public void saveCopiesTheChangedVoiceToTheSaveFile() throws Exception {
        grant();
        recordHalfASecond();
        File changed = pickVoice(1);
        tab.findViewById(R.id.topbar_right_btn).performClick();
        Host.idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        File saved = new File(changer.getSave());
        byte[] first = Files.readAllBytes(saved.toPath());
        assertArrayEquals(Files.readAllBytes(changed.toPath()), first);

        // A second save keeps the first.
        changed = pickVoice(4);
        tab.findViewById(R.id.topbar_right_btn).performClick();
        Host.idle();
        assertNotEquals(saved.getPath(), changer.getSave());
        assertArrayEquals(first, Files.readAllBytes(saved.toPath()));
        assertArrayEquals(Files.readAllBytes(changed.toPath()), Files.readAllBytes(new File(changer.getSave()).toPath()));
    }

    @Test
    public void refusedPermissionsTheOriginalVoiceAndRecordingAreCaught() throws Exception {
        record.performClick();
        Host.idle();
        // Clicking record without the permissions makes the activity ask; the test answers that
        // request itself.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Host.idle();
        // The icon stays on luyin, so recording never started.
        assertEquals(R.mipmap.luyin, Host.icon(record));
        Host.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权");
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        // 1025 is XXPermissions.REQUEST_CODE.
        assertEquals(1025, settings.requestCode);

        grant();
        recordHalfASecond();
        tab.findViewById(R.id.topbar_right_btn).performClick();
        Host.idle();
        // Saving before any voice is picked shows a dialog with this text; tapping the text proves
        // the dialog shows it.
        Host.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "没有变声，无需保存");

        record.performClick();
        Host.idle();
        Host.tapItem(tab, R.id.recycler_voice, 2);
        assertEquals("请先点击完成，再点击变声", ShadowToast.getTextOfLatestToast());
        record.performClick();
        Host.idle();
    }
}
