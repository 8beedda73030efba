/*
 * Image tab with a two-column staggered grid and a draw button, both behind an interstitial ad.
 * initView builds the grid and starts loadImages, which parses a bundled JSON asset on a worker
 * thread, fills imageUrls and hands the models to the adapter on the UI thread. A tap records
 * either the image position or the draw button's id and requests the ad. onAdClosed posts
 * openPending, which acts on that record and resets both to -1.
 */
package com.evnelia.cartoon.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evnelia.cartoon.activity.DrawHeadActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.StaggerAdapter;
import com.evnelia.cartoon.util.AssetReader;
import com.evnelia.cartoon.entity.ImageModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import f.a.a.a;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImageFrament extends AdFragment {
	  @BindView(R.id.topBar)
	  QMUITopBarLayout topBar;
	  @BindView(R.id.rv1)
	  RecyclerView rv1;
	  private StaggerAdapter imageAdapter;
	
	  /**
	   * The clicked view's id is used only as a flag: any value other than -1 means the draw
	   * screen is pending.
	   */
	  private int selectedDrawId = -1;
	  private int selectedPosition = -1;
	  private List<String> imageUrls = new ArrayList<>();
	
	  private void openPending() {
	    // The image position is checked first, so it wins when both are set. The builder receives
	    // the context, the tapped position and the full URL list, and K is called last.
	    if (selectedPosition != -1) {
	      a builder = a.l();
	      builder.F(requireContext());
	      builder.H(selectedPosition);
	      builder.G(imageUrls);
	      builder.I(true);
	      builder.J(true);
	      builder.K();
	    } else if (selectedDrawId != -1) {
	      startActivity(new Intent(activity, DrawHeadActivity.class));
	    }
	
	    // Reset after either branch, so a later ad close with no new tap opens nothing.
	    selectedPosition = -1;
	    selectedDrawId = -1;
	  }
	
	  private void onImageClick(BaseQuickAdapter adapter, View view, int position) {
	    selectedPosition = position;
	    showInterstitialAd();
	  }
	
	  private void loadImages() {
	    new Thread(new Runnable() {
	      @Override
	      public void run() {
	        Gson gson = new Gson();
	        // The asset path contains non-ASCII characters and must match the bundled file name
	        // exactly.
	        String json = AssetReader.readAsset("json/动漫.json");
	        Type type = new TypeToken<List<ImageModel>>() {
	        }.getType();
	        final List<ImageModel> models = gson.fromJson(json, type);
	        // imageUrls must stay in the same order as the adapter items so a tapped position
	        // opens the matching image; a return to the tab loads them again.
	        imageUrls.clear();
	        for (ImageModel model : models) {
	          imageUrls.add(model.getSourceUrl());
	        }
	
	        // The activity kept at view creation is used, as requireActivity would throw on this
	        // thread once the fragment is detached before parsing ends.
	        activity.runOnUiThread(new Runnable() {
	          @Override
	          public void run() {
	            imageAdapter.setList(models);
	          }
	        });
	      }
	    }).start();
	  }
	
	  @Override
	  protected int getLayoutId() {
	    return R.layout.fragment_image;
	  }
	
	  @Override
	  protected void initView() {
	    topBar.setTitle("头像制作");
	    rv1.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
	    imageAdapter = new StaggerAdapter();
	    rv1.setAdapter(imageAdapter);
	
	    imageAdapter.setOnItemClickListener((adapter, view, position) -> onImageClick(adapter, view, position));
	    loadImages();
	  }
	
	  @Override
	  protected void onAdClosed() {
	    topBar.post(() -> openPending());
	  }
	
	  @OnClick(R.id.qib_draw)
	  public void onClick(View view) {
	    selectedDrawId = view.getId();
	    showInterstitialAd();
	  }
}
