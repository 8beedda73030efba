/*
 * RecyclerView that lays items out horizontally and snaps so one page shows after each fling. When
 * scrolling comes to rest, it asks the snap helper for the snapped child. If the adapter
 * implements RecyclerStateCallback, it passes that child's adapter position and view to the
 * adapter.
 */
package com.evnelia.cartoon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.util.RecyclerStateCallback;

/**
 * Horizontal list that shows one page at a time and tells a RecyclerStateCallback adapter which
 * page it settled on.
 */
public class SlidingRecyclerView extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Once attached, the helper handles flings and settles on the nearest page.
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the idle state reports, so a drag or a settle still in progress says nothing.
        if (state == SCROLL_STATE_IDLE && getAdapter() instanceof RecyclerStateCallback) {
            View view = snapHelper.findSnapView(getLayoutManager());
            // findSnapView returns null when there is no child to snap to, such as with an empty
            // adapter.
            if (view != null) {
                ((RecyclerStateCallback) getAdapter()).onItemSelected(getChildAdapterPosition(view), view);
            }
        }
    }
}
