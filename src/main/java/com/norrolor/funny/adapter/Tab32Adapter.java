/*
 * Binds VideoModel rows as a cover image with a title, and fills tv2 and tv3 with comment and view
 * counts. Those counts are random numbers drawn on each bind, not values read from the item.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.VideoModel;

import java.util.Random;

public class Tab32Adapter  extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab32Adapter() {
        super(R.layout.item_tab32);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        Glide.with(getContext()).load( item.cover).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.iv));
        holder.setText(R.id.tv,item.name);
        // A fresh Random runs on every bind, so the counts (0 to 99 comments, 0 to 9999 views)
        // change whenever a row is redrawn or scrolls back into view.
        holder.setText(R.id.tv2,new Random().nextInt(100)+"评论");
        holder.setText(R.id.tv3,new Random().nextInt(10000)+"观看");
    }
}
