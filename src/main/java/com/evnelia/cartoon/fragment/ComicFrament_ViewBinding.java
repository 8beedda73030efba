/*
 * Binds ComicFrament's seven view fields from an inflated layout and clears them through unbind,
 * keeping the fragment as target in between.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Looks up each bound view by id and casts to its declared type; it must run after the layout is
 * inflated and before initView touches the fields.
 */
public class ComicFrament_ViewBinding implements Unbinder {
  private ComicFrament target;

  public ComicFrament_ViewBinding(ComicFrament target, View source) {
    this.target = target;
    // findRequiredViewAsType throws IllegalStateException when an id is absent or its view has
    // another type, so each of these ids must exist in the inflated layout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.btnList = Utils.findRequiredViewAsType(source, R.id.btnList, "field 'btnList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", QMUIRadiusImageView2.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.bgTop = Utils.findRequiredViewAsType(source, R.id.bg_top, "field 'bgTop'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is copied and nulled before the fields are cleared, so a second unbind hits the null
    // check and throws instead of running again.
    ComicFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // After this the views can be collected while the fragment object lives on, and any later use
    // of these fields throws NullPointerException.
    target.topBar = null;
    target.btnList = null;
    target.flFeed = null;
    target.img = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.bgTop = null;
  }
}
