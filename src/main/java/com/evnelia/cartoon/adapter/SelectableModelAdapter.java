/*
 * Shows model thumbnails from drawable resource ids with a selection marker, using
 * BaseSelectAdapter and starting with the first item selected.
 */
package com.evnelia.cartoon.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iamoa.nauu.uhox.R;

import java.util.List;

public class SelectableModelAdapter extends BaseSelectAdapter<Integer, BaseViewHolder> {

    public SelectableModelAdapter(List<Integer> list) {
        super(R.layout.item_model, list);
        // The first item starts selected.
        selectedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
        // The position is found from the item value, not from the holder's adapter position.
        helper.setVisible(R.id.v_item, getItemPosition(item) == selectedPosition);
    }
}
