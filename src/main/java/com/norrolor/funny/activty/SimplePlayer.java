/*
 * Plays one video from the extras that playVideo puts in: "title" goes to the top bar, and "url"
 * is parsed into the VideoView's source.
 */
package com.norrolor.funny.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.base.BaseActivity;

/**
 * Plays one video under its title.
 */
public class SimplePlayer extends BaseActivity {

    public static void playVideo(Context context, String title, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("title"));
        // The left image button finishes the activity and returns to the screen that called
        // playVideo.
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        // The MediaController gives the viewer play, pause and seek controls over the video.
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start is called before the source is prepared. VideoView records the request and begins
        // playing once preparation ends.
        video.start();
    }
}
