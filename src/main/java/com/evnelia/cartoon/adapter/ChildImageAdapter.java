/*
 * Binds one image-and-title cell in the horizontal rows built by BtnAdapter. Glide loads the
 * DataModel's img into the img view, showing ic_empty until the load finishes, and the title text
 * is set alongside.
 */
package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.DataModel;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ChildImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ChildImageAdapter(List<DataModel> dataList) {
        super(R.layout.item_image_child, dataList);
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
