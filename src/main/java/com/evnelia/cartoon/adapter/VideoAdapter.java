package com.evnelia.cartoon.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.VideoModel;
import com.iamoa.nauu.uhox.R;

import h.b.a.a.a.a;

import java.util.List;

/**
 * Video entries showing a cover image with a placeholder and a title.
 */
public class VideoAdapter extends a<VideoModel, BaseViewHolder> {
    public VideoAdapter(List<VideoModel> list) {
        super(R.layout.item_video, list);
    }

    @Override
    protected void h(BaseViewHolder helper, VideoModel item) {
        Glide
                .with(o())
                .load(item.img)
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) helper.findView(R.id.img));
        helper.setText(com.youth.banner.R.id.title, item.title);
    }
}
