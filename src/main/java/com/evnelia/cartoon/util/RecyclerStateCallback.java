package com.evnelia.cartoon.util;

import android.view.View;

/**
 * Told by SlidingRecyclerView which page has settled.
 */
public interface RecyclerStateCallback {
    /**
     * position is the adapter position of view, the page the list snapped to.
     */
    void onItemSelected(int position, View view);
}
