package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Binds the grid, top bar and banner container; the top bar id here is topBar, not topbar.
 */
public class ImageActivity_ViewBinding implements Unbinder {
  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
