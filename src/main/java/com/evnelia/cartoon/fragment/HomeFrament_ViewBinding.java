package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.iamoa.nauu.uhox.R;

public class HomeFrament_ViewBinding implements Unbinder {
  /**
   * Binds rv from the inflated layout.
   */
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    target.rv = c.c(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }
}
