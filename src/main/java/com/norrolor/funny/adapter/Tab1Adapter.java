/*
 * Binds each PeiModel to an item_yyb row: Glide loads img into the img view and shows ic_qs until
 * the image arrives, and cishu and name fill their text views. The constructor passes only the
 * layout, so the rows come from data set later.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.PeiModel;

public class Tab1Adapter  extends BaseQuickAdapter<PeiModel, BaseViewHolder> {
    public Tab1Adapter() {
        super(R.layout.item_yyb);
    }

    @Override
    protected void convert(BaseViewHolder holder, PeiModel item) {
        Glide.with(getContext()).load( item.img).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.cishu,item.cishu);
        holder.setText(R.id.name,item.name);
    }
}
