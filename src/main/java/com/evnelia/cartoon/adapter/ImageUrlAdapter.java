/*
 * Shows a list of images from URL strings, one per item_tx row. Each string is loaded by Glide
 * into the iv view, with no placeholder set while it loads.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ImageUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageUrlAdapter(List<String> list) {
        super(R.layout.item_tx, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide
                .with(getContext())
                .load(item)
                .into((ImageView) helper.getView(R.id.iv));
    }
}
