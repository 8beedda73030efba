/*
 * Binds VideoActivity's top bar, list and banner fields from a root view and clears them again on
 * unbind.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class VideoActivity_ViewBinding implements Unbinder {
    private VideoActivity target;

    public VideoActivity_ViewBinding(final VideoActivity videoActivity, final View view) {
        this.target = videoActivity;
        // findRequiredViewAsType throws when the id is missing from the layout or has a different
        // type, so a layout change fails here rather than later.
        videoActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        videoActivity.list1 = Utils.findRequiredViewAsType(view, R.id.list1, "field 'list1'", RecyclerView.class);
        videoActivity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        // A second unbind throws, because the first one drops target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a call that fails partway still counts as
        // unbound.
        this.target = null;
        target.topBar = null;
        target.list1 = null;
        target.bannerView = null;
    }
}
