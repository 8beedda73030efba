/*
 * Grid screen of two columns whose tiles come from ColorSource.getColors. A tapped tile's position
 * is stored and an interstitial is requested; when the ad closes, DoodleActivity starts with that
 * position.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evnelia.cartoon.activity.DoodleActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.HomeIconAdapter;
import com.evnelia.cartoon.util.ColorSource;
import com.iamoa.nauu.uhox.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 首页
 */
public class HomeFrament extends AdFragment {
	  @BindView(R.id.rv)
	  RecyclerView rv;

  
      /**
       * Never reset after a launch, so it keeps the last tapped tile; before any tap it is -1, and
       * that is the value onAdClosed passes on.
       */
      private int selectedPosition = -1;

		  @Override
		  protected int getLayoutId() {
		    return R.layout.fragment_home_ui;
	  }

		  @Override
		  protected void initView() {
		    BaseQuickAdapter<Integer, BaseViewHolder> adapter = new HomeIconAdapter(ColorSource.getColors());
		    adapter.setOnItemClickListener(new OnItemClickListener() {
		      @Override
		      public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
		        selectedPosition = position;
		        showInterstitialAd();
		      }
		    });

		    rv.setLayoutManager(new GridLayoutManager(context,2));
		    rv.setAdapter(adapter);
		  }

		  @Override
		  protected void onAdClosed() {
		    // Posting to rv's queue runs the launch on the main thread after the close callback
		    // returns.
		    rv.post(new Runnable() {
		      @Override
		      public void run() {
		        DoodleActivity.Launcher.start(context,selectedPosition);
		      }
		    });
		  }
}
