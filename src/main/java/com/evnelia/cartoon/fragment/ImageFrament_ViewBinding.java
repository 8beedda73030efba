/*
 * Binds topBar and rv1 of ImageFrament and sends clicks on the qib_draw view to target.onClick.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImageFrament_ViewBinding implements Unbinder {
  private ImageFrament target;

  public ImageFrament_ViewBinding(final ImageFrament target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qib_draw, "method 'onClick'");
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // rapid double tap requests the ad only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ImageFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the two fields are cleared here; the listener set on qib_draw stays attached.
    this.target = null;
    target.topBar = null;
    target.rv1 = null;
  }
}
