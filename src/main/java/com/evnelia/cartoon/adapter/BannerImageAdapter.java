/*
 * Binds banner slides for the youth banner library. Each DataBean's image URL is loaded with Glide
 * into the holder's image view and its title is set on the text view, with holders inflated from
 * banner_image_title through BannerViewHolder.
 */
package com.evnelia.cartoon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evnelia.cartoon.entity.DataBean;
import com.iamoa.nauu.uhox.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<DataBean, BannerViewHolder> {
    public BannerImageAdapter(List<DataBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DataBean data, int position, int size) {
        // The memory cache is skipped, but both the original and transformed images are kept on
        // disk, so a repeated slide is read back from disk rather than from memory.
        Glide
                .with(holder.itemView)
                .load(data.imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.imageView);

        holder.titleView.setText(data.title);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title, parent, false));
    }
}
