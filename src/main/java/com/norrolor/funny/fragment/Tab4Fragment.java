/*
 * Shows an article screen: entry 0 of DataModel.getlist() appears as a header image and title, and
 * the remaining entries fill a vertical list. A tap on a row, the header image or the top-bar
 * button stores a target in pos and type and calls showVideoAd. fragmentAdClose then opens
 * ArticleDetailActivity with that entry's title and path, or opens MineActivity, and resets type.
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
import com.norrolor.funny.activty.ArticleDetailActivity;
import com.norrolor.funny.activty.MineActivity;
import com.norrolor.funny.ad.AdFragment;
import com.norrolor.funny.adapter.Tab4Adapter;
import com.norrolor.funny.entity.DataModel;

public class Tab4Fragment extends AdFragment {

    /**
     * pos is the index into DataModel.getlist() of the article to open; type is -1 none, 0 open
     * the article at pos, 1 open MineActivity.
     */
    private int pos=-1;
    private int type=-1;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.iv)
    QMUIRadiusImageView2 iv;

    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv1)
    TextView tv1;



    @Override
    protected void init() {
        topbar.setTitle("整蛊套路");

        topbar.addLeftImageButton(R.mipmap.tab_mine, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type=1;
                        showVideoAd();
                    }
                });

        rv1.setLayoutManager(new LinearLayoutManager(mActivity));
        Tab4Adapter adapter =new Tab4Adapter();
        // 第一篇显示在顶部，列表从下标1开始
        adapter.setNewInstance(DataModel.getlist().subList(1, DataModel.getlist().size()));
        rv1.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                   // The list starts at entry 1, so position 0 maps to entry 1, position 1 to
                   // entry 2, and so on.
                   pos=position+1;
                   type=0;
                   showVideoAd();
            }
        });

        // get(0) throws if the list is empty; the placeholder shows while the image loads.
        Glide.with(getContext()).load(DataModel.getlist().get(0).image)
                .placeholder(R.mipmap.ic_qs).into(iv);
        tv1.setText(DataModel.getlist().get(0).title);
    }
    @Override
    protected void fragmentAdClose() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type)
                {
                    case 0:
                        ArticleDetailActivity.showDetail(mActivity,DataModel.getlist().get(pos).title,DataModel.getlist().get(pos).path);
                        break;
                    case 1:
                         startActivity(new Intent(mActivity,MineActivity.class));
                        break;
                }
                // Only type is reset; pos keeps its old value, but it is set again before any new
                // type 0.
                type=-1;
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }


    @OnClick(R.id.iv)
    public void onClick() {
       // The header opens entry 0, the one left out of the list.
       pos=0;
       type=0;
       showVideoAd();
    }
}
