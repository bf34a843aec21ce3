/*
 * Tracks one selected row for a list adapter: subclasses read baseCheckPosition while binding to
 * style that row, and updateCheckPosition moves it and redraws only the old and new rows.
 * getCheckData and updateCheckData read or replace the item at that position. The field starts at
 * 0 unless a subclass sets it.
 */
package com.norrolor.funny.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * 当前选中项的 position
     */
    protected int baseCheckPosition;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }


    /**
     * 更新 CheckPosition
     *
     * @param checkPosition 新的 CheckPosition
     * @return 是否更新成功
     */
    public boolean updateCheckPosition(int checkPosition) {
        // 如果 CheckPosition 相同, 则不更新
        if (baseCheckPosition == checkPosition) return false;

        // 如果 CheckPosition 超过 adapter 最大范位, 则不更新
        if (checkPosition > getItemCount() - 1) return false;

        // 更新 CheckPosition
        int lastCheckPosition = baseCheckPosition;
        // The old position is kept so that both rows can be redrawn. Moving from 2 to 5 in a
        // six-item list notifies item 2 and then item 5, and the call returns true; asking for 6
        // there returns false with nothing changed.
        baseCheckPosition = checkPosition;

        // 刷新 lastCheckPosition
        notifyItemChanged(lastCheckPosition);

        // 刷新 newCheckPosition
        notifyItemChanged(baseCheckPosition);

        // 更新成功
        return true;
    }

    /**
     * 更新当前项数据
     */
    public void updateCheckData(T t) {
        // A negative position leaves the data untouched; otherwise the item in the selected row is
        // replaced through setData.
        if (baseCheckPosition >= 0) setData(baseCheckPosition, t);
    }

    /**
     * 获取当前 CheckPosition
     */
    public int getBaseCheckPosition() {
        return baseCheckPosition;
    }

    /**
     * 获取当前选定的数据项
     */
    public T getCheckData() {
        // Returns null for a negative position or one past the end, so an empty list always yields
        // null.
        if (baseCheckPosition < 0 || baseCheckPosition >= getItemCount()) return null;
        return getItem(baseCheckPosition);
    }

}
