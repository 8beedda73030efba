/*
 * Shows the colour swatches from ColorSource as image resources and marks one with a visible check
 * view. The selection starts at -1, so nothing is checked until setSelectedPosition is called.
 */
package com.evnelia.cartoon.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.util.ColorSource;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private int selectedPosition = -1;

    public ColorAdapter() {
        super(R.layout.item_color, ColorSource.getColors());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv, item);
        helper.setVisible(R.id.checked, helper.getAdapterPosition() == selectedPosition);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws every row, not just the old and new selections as BaseSelectAdapter does.
        notifyDataSetChanged();
    }
}
