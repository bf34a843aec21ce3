/*
 * Binds rows the same way as Tab1Adapter but uses the item_yyb2 layout: each PeiModel's img loads
 * through Glide into img with ic_qs as placeholder, and cishu and name fill their text views.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.PeiModel;

public class TabAdapter  extends BaseQuickAdapter<PeiModel, BaseViewHolder> {
    public TabAdapter() {
        super(R.layout.item_yyb2);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeiModel item) {
        Glide.with(getContext()).load( item.img).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.cishu,item.cishu);
        holder.setText(R.id.name,item.name);
    }
}
