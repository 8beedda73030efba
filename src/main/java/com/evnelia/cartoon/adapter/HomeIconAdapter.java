/*
 * Fills a list of home-screen icons: each item is a drawable resource id placed into the iv_item
 * image view of the item_home layout, with no click or selection handling here.
 */
package com.evnelia.cartoon.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeIconAdapter(List<Integer> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageResource(R.id.iv_item, item);
    }
}
