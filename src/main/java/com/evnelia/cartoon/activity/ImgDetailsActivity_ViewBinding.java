/*
 * Connects the image-detail screen's layout to its fields. The constructor finds each required
 * view in source, casts it to the field's type and stores it on the target. It gives the three
 * buttons one shared debouncing click listener. A missing view or a wrong type fails in the
 * constructor, and the error message names the field. unbind nulls the same fields and may run
 * only once; a second call throws.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

/**
 * Binds the pager, the three buttons and the banner; the buttons route clicks to onViewClick.
 */
public class ImgDetailsActivity_ViewBinding implements Unbinder {
  private ImgDetailsActivity target;

  public ImgDetailsActivity_ViewBinding(final ImgDetailsActivity target, View source) {
    this.target = target;
    // One listener serves back, download and settings. It passes the clicked view to onViewClick,
    // which must tell the buttons apart by that view. The debouncing base drops rapid repeat
    // clicks.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    };
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", SlidingRecyclerView.class);
    // Each clickable view is found once, cast for its field, then given the listener. The same
    // local variable is reused for the next button.
    View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", QMUIAlphaImageButton.class);
    view.setOnClickListener(click);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ivDownload, "field 'ivDownload' and method 'onViewClick'");
    target.ivDownload = Utils.castView(view, R.id.ivDownload, "field 'ivDownload'", QMUIAlphaImageButton.class);
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ivSetting, "field 'ivSetting' and method 'onViewClick'");
    target.ivSetting = Utils.castView(view, R.id.ivSetting, "field 'ivSetting'", QMUIAlphaImageButton.class);
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    ImgDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat unbind fail the check above instead of touching the
    // activity again.
    this.target = null;
    target.rvImage = null;
    target.back = null;
    target.bannerView = null;
    target.ivDownload = null;
    target.ivSetting = null;
  }
}
