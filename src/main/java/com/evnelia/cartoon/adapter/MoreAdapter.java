/*
 * Binds rows of DataModel entries on the item_more layout. Glide loads each entry's img into the
 * img view with ic_empty as the placeholder, and the entry's title is written to the title view.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.DataModel;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class MoreAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public MoreAdapter(List<DataModel> list) {
        super(R.layout.item_more, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        Glide
                .with(getContext())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.title, item.title);
    }
}
