/*
 * Shows a video screen. Its header shows entry 0 of VideoModel.getVideos(), a horizontal list
 * shows the remaining entries, and a vertical list shows VideoModel.getVideos1(). Every tap,
 * including the header image and the top-bar button, stores a target in the shared fields type and
 * pos and then calls showVideoAd. fragmentAdClose reads those fields, plays the chosen video
 * through SimplePlayer or opens MineActivity, and resets type.
 */
package com.norrolor.funny.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.activty.MineActivity;
import com.norrolor.funny.activty.SimplePlayer;
import com.norrolor.funny.ad.AdFragment;
import com.norrolor.funny.adapter.Tab31Adapter;
import com.norrolor.funny.adapter.Tab32Adapter;
import com.norrolor.funny.entity.VideoModel;

public class Tab3Frament extends AdFragment {


    Tab31Adapter madapter1;
    Tab32Adapter madapter2;
    /**
     * Pending action: -1 none, 0 play getVideos() at pos, 1 play getVideos1() at pos, 2 open
     * MineActivity.
     */
    int type = -1;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv)
    QMUIRadiusImageView2 iv;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Index into the list that type selects; it is not reset after the ad, but every path that
     * sets type 0 or 1 sets pos too.
     */
    int pos=-1;

    @Override
    protected void init() {
        topbar.setTitle("整蛊视频");

        topbar.addLeftImageButton(R.mipmap.tab_mine, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type = 2;
                        showVideoAd();
                    }
                });


        rv1.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        madapter1 = new Tab31Adapter();
        rv1.setAdapter(madapter1);
        // 第一个视频显示在顶部，列表从下标1开始
        madapter1.setNewInstance(VideoModel.getVideos().subList(1, VideoModel.getVideos().size()));
        madapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // rv1 skips entry 0, so its adapter position is one less than the list index;
                // tapping the first row (position 0) plays getVideos() entry 1.
                pos=position+1;
                type=0;
                showVideoAd();
            }
        });

        rv2.setLayoutManager(new LinearLayoutManager(mActivity));
        madapter2 = new Tab32Adapter();
        rv2.setAdapter(madapter2);
        madapter2.setNewInstance(VideoModel.getVideos1());
        madapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type=1;
                // rv2 holds the whole getVideos1 list, so the position is already the list index.
                pos=position;
                showVideoAd();
            }
        });


        // The header uses entry 0, and get(0) throws on an empty list; the placeholder shows until
        // the image loads.
        Glide.with(getContext()).load(VideoModel.getVideos().get(0).cover)
                .placeholder(R.mipmap.ic_qs).into(iv);
        tv1.setText(VideoModel.getVideos().get(0).name);


    }

    @Override
    protected void fragmentAdClose() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        SimplePlayer.playVideo(mActivity, VideoModel.getVideos().get(pos).name, VideoModel.getVideos().get(pos).rawId);
                        break;
                    case 1:
                        SimplePlayer.playVideo(mActivity, VideoModel.getVideos1().get(pos).name, VideoModel.getVideos1().get(pos).rawId);
                        break;
                    case 2:
                        startActivity(new Intent(mActivity, MineActivity.class));
                        break;

                }
                // Resetting type makes a later fragmentAdClose with no new tap do nothing.
                type = -1;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @OnClick(R.id.iv)
    public void onClick() {
       // The header image plays entry 0, the one left out of rv1.
       pos=0;
       type=0;
       showVideoAd();
    }
}
