/*
 * Binds each PeiModel to an item_yyb1 row with just an image and a title: img loads into iv
 * through Glide with ic_qs as placeholder, and name fills tv.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.PeiModel;

public class tab12Adapter  extends BaseQuickAdapter<PeiModel, BaseViewHolder> {
    public tab12Adapter() {
        super(R.layout.item_yyb1);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeiModel item) {
        Glide.with(getContext()).load( item.img).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.iv));
        holder.setText(R.id.tv,item.name);
    }
}
