/*
 * Holds the image and title views of one banner slide, looked up once when the holder is created
 * so binding never searches the layout again.
 */
package com.evnelia.cartoon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iamoa.nauu.uhox.R;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public BannerViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.image);
        titleView = view.findViewById(R.id.bannerTitle);
    }
}
