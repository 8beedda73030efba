/*
 * Shows sections, each with a title and a horizontal row of images. Every bind gives the section's
 * nested RecyclerView a new layout manager and a new ChildImageAdapter over that section's data. A
 * tap on a child image is passed up as that image's DataModel to the single OnDataClickListener
 * set on this adapter, so a screen registers one listener instead of one per row.
 */
package com.evnelia.cartoon.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.entity.BtnModel;
import com.evnelia.cartoon.entity.DataModel;
import com.iamoa.nauu.uhox.R;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    private OnDataClickListener listener;

    public BtnAdapter(List<BtnModel> list) {
        super(R.layout.item_btn, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        helper.setText(R.id.title, item.title);
        RecyclerView rv = helper.getView(R.id.list1);
        // A fresh manager and adapter are made on each bind, so a recycled row shows the new
        // section's data, starting from the first image.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ChildImageAdapter childImageAdapter = new ChildImageAdapter(item.data);
        rv.setAdapter(childImageAdapter);
        // The lambda captures this row's child adapter, so the item looked up belongs to the
        // section that was tapped.
        childImageAdapter.setOnItemClickListener((adapter, view, position) -> onChildItemClick(childImageAdapter, adapter, view, position));
    }

    private void onChildItemClick(ChildImageAdapter childAdapter, BaseQuickAdapter clickedAdapter, View view, int position) {
        // The listener must be set before any tap, because it is not null-checked here.
        listener.onDataClick(childAdapter.getItem(position));
    }

    public void setOnDataClickListener(OnDataClickListener listener) {
        this.listener = listener;
    }

    public interface OnDataClickListener {
        void onDataClick(DataModel dataModel);
    }
}
