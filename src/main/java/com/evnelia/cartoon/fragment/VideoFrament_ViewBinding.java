/*
 * Fills VideoFrament's four view fields from the inflated layout at construction and clears them
 * in unbind. The more1 view is looked up only to attach the click handler and is kept in no field.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoFrament_ViewBinding implements Unbinder {
    private VideoFrament target;

    public VideoFrament_ViewBinding(VideoFrament fragment, View view) {
        this.target = fragment;
        fragment.topBar = (QMUITopBarLayout) Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        fragment.list1 = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        fragment.flFeed = (FrameLayout) Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.img = (QMUIRadiusImageView2) Utils.findRequiredViewAsType(view, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
        // findRequiredView throws if more1 is absent, so the layout must contain it even though no
        // field refers to it.
        View viewMore1 = Utils.findRequiredView(view, R.id.more1, "method 'onClick'");
        // The debounced listener forwards one click from a rapid burst to onClick, which sets
        // pendingIndex to 0 and requests an interstitial.
        viewMore1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        VideoFrament target = this.target;
        // Calling unbind twice throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.topBar = null;
        target.list1 = null;
        target.flFeed = null;
        target.img = null;
    }
}
