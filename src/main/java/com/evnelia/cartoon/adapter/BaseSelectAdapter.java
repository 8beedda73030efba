/*
 * Adds single selection to a BaseQuickAdapter. Subclasses read selectedPosition in convert to draw
 * the marker, and setSelectedPosition moves it and refreshes only the old and new rows.
 */
package com.evnelia.cartoon.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public abstract class BaseSelectAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    /**
     * Starts at 0 by Java default; subclasses may set it in their constructors.
     */
    protected int selectedPosition;

    public BaseSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean setSelectedPosition(int position) {
        // Out-of-range or unchanged positions return false with no refresh; with 5 items, both 5
        // and -1 are rejected.
        if (position >= getItemCount() || position < 0 || selectedPosition == position) {
            return false;
        }
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }

}
