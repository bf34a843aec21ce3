/*
 * Lists the strings from PeiModel.gettype() as text rows, colouring the row at pos orange and
 * every other row grey. convert reads pos each time a row is bound, so a new highlight shows only
 * after rebinding, which setPos triggers.
 */
package com.norrolor.funny.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.entity.PeiModel;

public class Tab1typeAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the highlighted row; 0 highlights the first entry before any setPos call.
     */
    private int pos=0;

    public Tab1typeAdapter() {
        super(R.layout.item_text, PeiModel.gettype());
    }

    public void setPos(int pos) {
        this.pos = pos;
        // Only pos is stored, not the previous row, so every row is rebound to repaint both the
        // old and the new highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv,item);
        if (holder.getAdapterPosition()==pos){
            holder.setTextColor(R.id.tv, Color.parseColor("#FF8F49"));
        }else {
            holder.setTextColor(R.id.tv, Color.parseColor("#9D9D9C"));
        }
    }
}
