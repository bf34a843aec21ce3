/*
 * Binds each DataModel to an item_tab4 row: title goes into tv and image loads into iv through
 * Glide, with ic_qs shown until it arrives. The constructor gives only the layout, so the rows
 * come from data set later.
 */
package com.norrolor.funny.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.DataModel;

public class Tab4Adapter  extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Tab4Adapter() {
        super(R.layout.item_tab4);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv,item.title);
        Glide.with(getContext()).load( item.image).placeholder(R.mipmap.ic_qs).into((ImageView) holder.findView(R.id.iv));
    }
}
