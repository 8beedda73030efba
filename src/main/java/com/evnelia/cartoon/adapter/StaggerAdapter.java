/*
 * Binds a staggered grid of ImageModel thumbnails without using convert. The base bind runs first,
 * then the image view's height is set by the parity of the position, and Glide loads the small URL
 * at that size. Data arrives only through the base adapter's list, since the constructor passes
 * none.
 */
package com.evnelia.cartoon.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.ImageModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class StaggerAdapter extends BaseQuickAdapter<ImageModel, BaseViewHolder> {
    public StaggerAdapter() {
        super(R.layout.item_stag);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The base bind runs first, and this override then sets the height and image itself, since
        // convert is empty.
        super.onBindViewHolder(holder, position);

        ImageView iv = holder.findView(R.id.img);

        ViewGroup.LayoutParams lp = iv.getLayoutParams();

        // alternate item heights for the staggered layout
        if (position % 2 == 0) {
            // Positions 0, 2 and 4 get 140dp and positions 1, 3 and 5 get 180dp; at a density of 3
            // that is 420 and 540 pixels.
            lp.height = QMUIDisplayHelper.dp2px(getContext(), 140);
        } else {
            lp.height = QMUIDisplayHelper.dp2px(getContext(), 180);
        }
        // The params object was changed in place, and setting it back on the view makes the new
        // height take effect.
        iv.setLayoutParams(lp);

        Glide
                .with(getContext())
                .load(getItem(position).getSmallUrl())
                .placeholder(R.mipmap.ic_empty)
                .override(lp.width, lp.height)
                .into(iv);
    }


    @Override
    protected void convert(BaseViewHolder helper, ImageModel item) {

    }
}
