/*
 * Feeds a paged image viewer from a list of URLs. setImageUrls replaces the list and redraws it,
 * and onBindViewHolder loads each trimmed URL with Glide. onItemSelected, declared through
 * RecyclerStateCallback, forwards the selected page index to the listener given in the
 * constructor. Within this class the list object is created once and only cleared and refilled, so
 * getItemCount reads it directly.
 */
package com.evnelia.cartoon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.iamoa.nauu.uhox.R;

import java.util.ArrayList;
import java.util.List;

public class PageImageAdapter extends SimpleRecyclerAdapter<PageImageAdapter.ImageViewHolder> {

    private OnPageSelectedListener listener;
    private Context context;
    public List<String> imageUrls;

    public PageImageAdapter(Context context, OnPageSelectedListener listener) {
        this.context = context;
        this.listener = listener;
        imageUrls = new ArrayList<>();
    }

    @Override
    public void onItemSelected(int position, View view) {
        // A null listener is allowed, in which case page selection is simply ignored.
        if (listener != null)
            listener.onPageSelected(position);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // DATA keeps only the original downloaded bytes on disk, so a page shown again is decoded
        // anew but not downloaded again. trim strips any whitespace around the URL, and a null
        // entry would throw here.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide
                .with(context)
                .load(imageUrls.get(position).trim())
                .placeholder(R.mipmap.img_default)
                .apply(options)
                .into(holder.imageView);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_image_details, parent, false);
        return new ImageViewHolder(itemView);
    }

    public void setImageUrls(List<String> imageUrls) {
        // The list is cleared before adding, so the call replaces the contents rather than
        // appending. Passing the adapter's own imageUrls list would clear it first and leave it
        // empty.
        if (this.imageUrls != null && this.imageUrls.size() > 0)
            this.imageUrls.clear();

        // A null argument throws here, after the old list has already been cleared.
        this.imageUrls.addAll(imageUrls);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
        }
    }

    public interface OnPageSelectedListener {
        void onPageSelected(int position);
    }
}
