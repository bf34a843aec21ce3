/*
 * Streams one audio clip whose image, title and address arrive as Intent extras ("img", "title1",
 * "url"), with a play/pause button, a seek bar that follows playback and two download actions.
 * playOrPause prepares the MediaPlayer asynchronously, and its prepared callback starts playback
 * plus a MyThread that copies the player position into the seek bar. The seek bar's change
 * listener then refreshes the two time labels. isThreadRun is the shared stop flag: onPause clears
 * it, and the play button sets it again before starting a new thread. The download actions pass
 * the address and title to DownloadUtil, one after a storage permission grant and the other to set
 * the result as a chosen ringtone type.
 */
package com.norrolor.funny.activty;

import android.Manifest;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.quexin.pickmedialib.R;
import com.norrolor.funny.ad.AdActivity;
import com.norrolor.funny.util.DownloadListener;
import com.norrolor.funny.util.MyPermissionsUtils;
import com.norrolor.funny.util.Utils;

import java.io.File;

import you.xi.ba.util.DownloadUtil;

public class BoFangActivity extends AdActivity {


    @BindView(com.norrolor.funny.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.norrolor.funny.R.id.img)
    ImageView imgSong;
    @BindView(com.norrolor.funny.R.id.seekbar)
    SeekBar seekBar;
    @BindView(com.norrolor.funny.R.id.playorpause)
    ImageButton playOrPause;
    @BindView(com.norrolor.funny.R.id.progress)
    TextView proTime;
    @BindView(com.norrolor.funny.R.id.total)
    TextView totalTime;
    @BindView(com.norrolor.funny.R.id.xiazai)
    TextView xiazai;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Created in playOrPause and released in onDestroy. The click handlers assume it already
     * exists.
     */
    private MediaPlayer player;
    /**
     * Set only by the play button, so a pause from onPause leaves it false.
     */
    private boolean isPause = false;
    private int setPosition;
    /**
     * Volatile because MyThread reads it in its loop while the UI thread writes it.
     */
    private volatile boolean isThreadRun = false;
    /**
     * Becomes true in onPrepared. Until then the play button starts no progress thread.
     */
    private boolean isPrepared = false;
    private int downloadPosition;

    @Override
    protected void init() {


        topBar.setTitle("铃声");
        topBar.addLeftImageButton(com.norrolor.funny.R.mipmap.back_white_icon, com.norrolor.funny.R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        player.stop();
                    }
                });


        setListener();
        playOrPause();

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Labels come from the player, not from the progress argument, in whole seconds: a
                // 95500 ms duration gives 95, shown as "01:35".
                int audioTotalTime = player.getDuration() / 1000;
                int playCurrent = player.getCurrentPosition() / 1000;
                //将Int类型的时间，转换成字符串类型
                String playingTime = calculateTime(playCurrent);
                String totalTimes = calculateTime(audioTotalTime);
                proTime.setText(playingTime);
                totalTime.setText(totalTimes);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        xiazai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs only inside the permission grant callback, and the extras are
                // read at click time from the launching Intent.
                MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                                    @Override
                                    public void havePermission() {
                                        Bundle bundle = getIntent().getExtras();
                                        String title = bundle.getString("title1");
                                        String url = bundle.getString("url");
                                        // Both outcomes hide the loading indicator and report the
                                        // result in a toast.
                                        DownloadUtil.Companion.downloadFile(activity,url, title, new DownloadListener() {
                                            @Override
                                            public void success(String destAddr) {
                                                Log.d("123", "destAddr");
                                                hideLoading();
                                                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void fail() {
                                                Log.d("123", "fail");
                                                hideLoading();
                                                Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();

                                            }
                                        });
                                    }
                                }
                        , Manifest.permission.MANAGE_EXTERNAL_STORAGE);

            }
        });

        findViewById(com.norrolor.funny.R.id.set_ring).setOnClickListener(v -> showSetRingDialog(0));
        showSecondPage_SmallBanner(bannerView);
    }



    /**
     * Offers four ring types and, after a choice, downloads the clip and hands the saved file to
     * Utils.setRingtone for that type.
     */
    private void showSetRingDialog(int position) {
        Bundle bundle = getIntent().getExtras();
        String title1 = bundle.getString("title1");
        String url = bundle.getString("url");
        String[] items = new String[]{
                "闹钟",
                "通知",
                "来电",
                "全部"

        };
        QMUIDialog.CheckableDialogBuilder builder = new QMUIDialog.CheckableDialogBuilder(activity);
        // Indexes match items one to one, so the tapped index i picks both the label and the
        // RingtoneManager type: i = 2 selects TYPE_RINGTONE.
        final int[] ringTypes = {
                RingtoneManager.TYPE_ALARM,
                RingtoneManager.TYPE_NOTIFICATION,
                RingtoneManager.TYPE_RINGTONE,
                RingtoneManager.TYPE_ALL};
        // setCheckedIndex(2) opens the dialog with the third item checked, and the lambda receives
        // the tapped index.
        builder.addItems(items, (dialogInterface, i) -> {
            // The dialog is dismissed and the loading indicator shown before the download starts.
            dialogInterface.dismiss();
            showLoading("");
            DownloadUtil.Companion.downloadFile(activity,url, title1, new DownloadListener() {
                @Override
                public void success(String destAddr) {
                    Log.d("123", "destAddr");
                    hideLoading();
                    // The destination path from the download callback becomes the File given to
                    // setRingtone, along with the title.
                    File file = new File(destAddr);
                    Utils.setRingtone(activity, ringTypes[i], file, title1);
                }

                @Override
                public void fail() {
                    Log.d("123", "fail");
                    hideLoading();
                }
            });

        }).setCheckedIndex(2)                    // 设置默认选中的选项
                .show();
    }

    //给播放按钮设置监听
    private void setListener() {
        OnClickListener l = new OnClickListener();
        playOrPause.setOnClickListener(l);
    }

    /**
     * Reads the extras and shows the title and image, then prepares the stream without blocking.
     * Playback starts only in the prepared callback.
     */
    private void playOrPause() {
        Bundle bundle = getIntent().getExtras();
        String img = bundle.getString("img");
        String title = bundle.getString("title1");
        //传入的获取铃声存储的网络地址
        String url = bundle.getString("url");

        topBar.setTitle(title);
        Glide.with(activity).load(img).into(imgSong);
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            //先重置
            player.reset();
            //在设置资源来源，是一个音频网址文件
            player.setDataSource(this, Uri.parse(url));
            //准备播放器
            player.prepareAsync();
            // The loading indicator stays up until onPrepared hides it.
            showLoading("");
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    hideLoading();
                    isPrepared = true;
                    player.start();//开始播放
                    playOrPause.setImageResource(com.norrolor.funny.R.mipmap.zhanting);//设置开始播放成功，把按钮图片改成暂停状态
                    int duration = player.getDuration();//得到音频的总长度
                    // Seek bar units are milliseconds, matching getCurrentPosition in MyThread.
                    seekBar.setMax(duration);//设置seekbar长度
                    //设置进度条动起来
                    isThreadRun = true;
                    MyThread mThread = new MyThread();
                    mThread.start();//启动线程
                }
            });
            player.setLooping(false);
        } catch (Exception e) {
            // Any exception from the setup is only printed. isPrepared then stays false and no
            // progress thread starts.
            e.printStackTrace();
        }
    }

    //将int类型转换为String类型
    public String calculateTime(int time) {
        // Formats whole seconds as mm:ss with zero padding: 125 gives minute 2, second 5 and
        // "02:05", and 45 gives "00:45". Minutes of 10 or more print unpadded, so 754 gives
        // "12:34".
        if (time >= 60) {
            int minute = time / 60;
            int second = time % 60;
            //由三部分组成：分钟+:+秒
            if (0 <= minute && minute < 10) {
                if (0 <= second && second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                if (0 <= second && second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        } else if (time < 60) {
            // Negative input fails this test and takes the unpadded branch, so -5 gives "00:-5".
            if (0 <= time && time < 10) {
                return "00:" + "0" + time;
            } else {
                return "00:" + time;
            }
        }
        return null;
    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.d("TAG", "onPause: ");
        // The icon switches to the play image and the player pauses, but isPause is not set. The
        // next tap therefore takes the start branch because isPlaying is false.
        if (player != null) {
            playOrPause.setImageResource(com.norrolor.funny.R.mipmap.bofang);
            player.pause();
        }
        // Clearing the flag ends any running MyThread loop. Only the play button starts a new one.
        isThreadRun = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    protected int getContentViewId() {
        return com.norrolor.funny.R.layout.bofang;
    }

    /**
     * Handles only the play/pause button; other ids fall through to default.
     */
    private class OnClickListener implements android.view.View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.norrolor.funny.R.id.playorpause:
                    // Pauses when playing and not marked paused. Any other state, including after
                    // onPause, resumes with start.
                    if (player.isPlaying() && !isPause) {
                        player.pause();//暂停播放
                        isPause = true;
                        playOrPause.setImageResource(com.norrolor.funny.R.mipmap.bofang);
                    } else {
                        player.start();//继续播放
                        isPause = false;
                        // A new progress thread starts here only once preparation is done, since
                        // onPrepared starts the first one itself.
                        if (isPrepared) {
                            isThreadRun = true;
                            MyThread mThread = new MyThread();
                            mThread.start();//启动线程
                        }
                        playOrPause.setImageResource(com.norrolor.funny.R.mipmap.zhanting);
                    }
                    break;

                default:
                    break;
            }

        }
    }

    /**
     * Polls the player position and pushes it into the seek bar, which fires onProgressChanged to
     * refresh the time labels.
     */
    class MyThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Exits when isThreadRun is cleared or progress reaches the max set from the duration,
            // as at the end of the clip.
            while (isThreadRun && seekBar.getProgress() < seekBar.getMax()) {
                int position = player.getCurrentPosition();
                seekBar.setProgress(position);
            }
        }
    }
}
