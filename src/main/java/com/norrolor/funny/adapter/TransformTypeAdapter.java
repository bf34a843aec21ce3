/*
 * Shows a row of drawable resource ids and marks the selected one by swapping its image for the
 * entry at the same index in Util.getSs(). The selection comes from BaseCheckPositionAdapter,
 * whose updateCheckPosition redraws the two affected rows.
 */
package com.norrolor.funny.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norrolor.funny.R;
import com.norrolor.funny.util.Util;

import java.util.List;

public class TransformTypeAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {
	public TransformTypeAdapter(List<Integer> items) {
		super(R.layout.item_transform_type, items);
		// Starts with the first item selected.
		baseCheckPosition = 0;
	}

	@Override
	protected void convert(BaseViewHolder holder, Integer integer) {
		holder.setImageResource(R.id.iv, integer);

		// The row's position is found by looking up its id in the data list, and the alternate
		// image is used only where that lookup equals baseCheckPosition.
		if (getItemPosition(integer) == baseCheckPosition) {
			holder.setImageResource(R.id.iv, Util.getSs().get(baseCheckPosition));
		} else {
			holder.setImageResource(R.id.iv, integer);
		}
	}
}
