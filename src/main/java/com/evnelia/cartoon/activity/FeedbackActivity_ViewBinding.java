/*
 * Binds FeedbackActivity's five view fields by id and wires the submit button to onViewClick
 * through a debouncing listener. A missing view, or one of another type, makes binding throw.
 * unbind clears the fields and the target but leaves the click listener on the button.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * The activity parameter is final because the anonymous click listener below captures it.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View view) {
    this.target = activity;
    activity.etContent = Utils.findRequiredViewAsType(view, R.id.etContent, "field 'etContent'", EditText.class);
    activity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    activity.etContent1 = Utils.findRequiredViewAsType(view, R.id.etContent1, "field 'etContent1'", EditText.class);
    activity.etContent2 = Utils.findRequiredViewAsType(view, R.id.etContent2, "field 'etContent2'", EditText.class);
    View viewBtnSubmit = Utils.findRequiredView(view, R.id.btnSubmit, "method 'onViewClick'");
    // The debouncing listener drops repeat taps that come in quick succession, so a double tap
    // does not run onViewClick twice.
    viewBtnSubmit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.etContent = null;
    target.topBar = null;
    target.bannerView = null;
    target.etContent1 = null;
    target.etContent2 = null;
  }
}
