/*
 * Builds a home screen of PeiModel items in three lists plus a four-column category grid, and
 * holds back every item or top-bar tap until an ad has been shown. Each tap handler first records
 * what to do in the shared fields type and mPeiModel, then calls showVideoAd. fragmentAdClose
 * reads those two fields, opens BoFangActivity with the chosen item or opens MineActivity, and
 * then clears both fields. Tapping a category cell replaces the contents of the bottom grid, so
 * the category listener depends on madapter4.
 */
package com.norrolor.funny.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.norrolor.funny.R;
import com.norrolor.funny.activty.BoFangActivity;
import com.norrolor.funny.activty.MineActivity;
import com.norrolor.funny.ad.AdFragment;
import com.norrolor.funny.adapter.Tab1Adapter;
import com.norrolor.funny.adapter.Tab1typeAdapter;
import com.norrolor.funny.adapter.TabAdapter;
import com.norrolor.funny.adapter.tab12Adapter;
import com.norrolor.funny.entity.PeiModel;

public class HomeFrament extends AdFragment {


    /**
     * Adapters for rv1, rv2, rvtype and rvt3 in that order; init creates all four.
     */
    tab12Adapter madapter1;
    TabAdapter madapter2;
    Tab1typeAdapter madapter3;
    Tab1Adapter madapter4;

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rvtype)
    RecyclerView rvtype;
    @BindView(R.id.rvt3)
    RecyclerView rvt3;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv1)
    TextView tv1;

    /**
     * Item chosen by the last tap and read when the ad closes; null when no item is pending.
     */
    PeiModel mPeiModel = null;
    /**
     * Pending action for fragmentAdClose: -1 none, 0 open the player for mPeiModel, 1 open
     * MineActivity.
     */
    int type=-1;


    @Override
    protected void init() {
        topbar.setTitle("语音包");


        // The left top-bar button reuses the back-button id but shows the mine icon, and it
        // reaches MineActivity only after the ad.
        topbar.addLeftImageButton(R.mipmap.tab_mine, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        type=1;
                        showVideoAd();
                    }
                });

        rv1.setLayoutManager(new GridLayoutManager(mActivity, 3));
        madapter1 = new tab12Adapter();
        rv1.setAdapter(madapter1);
        // The item and type are stored before showVideoAd so they are in place when
        // fragmentAdClose reads them.
        madapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type=0;
                mPeiModel=madapter1.getItem(position);
                showVideoAd();
            }
        });
        // rv1 gets the first three items and rv2 the rest, so with ten items rv1 shows indexes 0
        // to 2 and rv2 shows 3 to 9; subList fails when the list holds fewer than three.
        madapter1.setNewInstance(PeiModel.getData().subList(0, 3));


        rv2.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        madapter2 = new TabAdapter();
        rv2.setAdapter(madapter2);
        madapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                type=0;
                mPeiModel=madapter2.getItem(position);
                showVideoAd();
            }
        });
        // Starting at index 3 keeps any item from appearing in both rv1 and rv2.
        madapter2.setNewInstance(PeiModel.getData().subList(3, PeiModel.getData().size()));

        // Category grid with four columns; a tap marks the cell and may reload rvt3.
        rvtype.setLayoutManager(new GridLayoutManager(mActivity, 4));
        madapter3 = new Tab1typeAdapter();
        rvtype.setAdapter(madapter3);
        madapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // madapter4 is created further down in init. That is fine because this listener
                // only runs on a tap after init returns.
                madapter3.setPos(position);
                // Only positions 0 to 2 swap the list. Any other position moves the selection but
                // leaves madapter4's content unchanged.
                switch (position)
                {
                    case 0:
                        madapter4.setNewInstance(PeiModel.getDier());
                        break;
                    case 1:
                        madapter4.setNewInstance(PeiModel.getDiSa());
                        break;
                    case 2:
                        madapter4.setNewInstance(PeiModel.getDiSi());
                        break;
                }
            }
        });


        rvt3.setLayoutManager(new GridLayoutManager(mActivity, 3));
        madapter4 = new Tab1Adapter();
        rvt3.setAdapter(madapter4);
        madapter4.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mPeiModel=madapter4.getItem(position);
                type=0;
                showVideoAd();
            }
        });
        // Until a category is tapped, rvt3 shows the full data list, including the items also
        // shown in rv1 and rv2.
        madapter4.setNewInstance(PeiModel.getData());
    }



    @Override
    protected void fragmentAdClose() {
        // Posting to the top bar's view queues the work on the main thread, so navigation runs
        // after the current callback has returned.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                switch (type)
                {
                    case 0:
                        // If type is 0 but no item is stored, nothing is started.
                        if (mPeiModel!=null)
                        {
                            Bundle bundle = new Bundle();
                            // The item's name travels under the key title1, while img and url keep
                            // their field names as keys.
                            bundle.putString("img", mPeiModel.img);
                            bundle.putString("title1", mPeiModel.name);
                            bundle.putString("url", mPeiModel.url);
                            Intent intent = new Intent(getContext(), BoFangActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                        break;
                    case 1:
                       startActivity(new Intent(mActivity,MineActivity.class));
                        break;
                }
                // Both fields are reset, so a later fragmentAdClose with no new tap matches no
                // case and does nothing.
                type=-1;
                mPeiModel=null;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

}
