package com.evnelia.cartoon.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the columns and rows of a grid; no gap on the outer edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public GridSpacingDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same total width, so all items keep one size.
        outRect.left = column * horizontal / spanCount;
        // With 3 columns and horizontal 30, left/right are 0/20, 10/10 and 20/0. Every item loses
        // 20 and both outer edges stay flush.
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Only the first row gets no top gap. This holds while each item takes one span.
        if (position >= spanCount) {
            outRect.top = vertical;
        }
    }
}
