package com.evnelia.cartoon.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.util.RecyclerStateCallback;

/**
 * @Description: RecyclerView.Adapter的一些通用相同的配置
 */
public abstract class SimpleRecyclerAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T>
        implements RecyclerStateCallback {
}
