/*
 * Binds each VideoModel to an item_tab2 row: Glide loads cover into the iv image with ic_qs shown
 * until it loads, and name goes into tv. The rows come from data set after construction.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.VideoModel;

public class Tab31Adapter  extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab31Adapter() {
        super(R.layout.item_tab2);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load( item.cover).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.iv));
        holder.setText(R.id.tv,item.name);
    }
}
