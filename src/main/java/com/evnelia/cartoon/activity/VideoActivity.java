/*
 * Lists tutorial videos loaded from a JSON asset in a two-column grid and plays a tapped one
 * through SimplePlayer. initView loads the whole list, then gives the adapter one slice of it
 * chosen by the "type" extra and sets a matching title. ButterKnife fills the three annotated view
 * fields through VideoActivity_ViewBinding.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.VideoAdapter;
import com.evnelia.cartoon.decoration.GridSpacingDecoration;
import com.evnelia.cartoon.entity.VideoModel;
import com.evnelia.cartoon.util.JsonAssetLoader;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends AdActivity {
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    private VideoAdapter adapter;
    private VideoModel currentVideo;
    /**
     * Starts empty and is replaced by the loaded asset list in initView.
     */
    private List<VideoModel> videoList;
    
    public VideoActivity() {
      this.videoList = new ArrayList<VideoModel>();
        
    }
    
    private void onBackClick(final View v) {
        this.finish();
    }
    
    /**
     * The position is the adapter's, so it indexes the sliced list set on the adapter, not videoList.
     */
    private void onItemClick(final BaseQuickAdapter baseAdapter, final View view, final int position) {
        // The chosen item is kept in currentVideo before playback, and its title and url are
        // passed to the player.
        this.currentVideo = this.adapter.getItem(position);
        SimplePlayer.play(this.context, this.currentVideo.title, this.currentVideo.url);
    }
    
    /**
     * Extra key "type" must match the one read in initView.
     */
    public static void start(final Context context, final int type) {
        final Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }
    
    @Override
    protected void initView() {
        this.topBar.addLeftBackImageButton().setOnClickListener(v -> this.onBackClick(v));
        this.list1.setLayoutManager(new GridLayoutManager(this.context, 2));
        // Spacing values are converted from dp to pixels, so they keep the same physical size on
        // every screen density.
        this.list1.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(this.context, 15), QMUIDisplayHelper.dp2px(this.context, 8)));
        this.videoList = JsonAssetLoader.loadVideos(this.context, "json/漫画教学.json");
        // The adapter starts with no data until the switch below calls setList.
        this.adapter = new VideoAdapter(null);
        this.list1.setAdapter(this.adapter);
        // A missing extra gives type 0, the broadest slice.
        final int type = this.getIntent().getIntExtra("type", 0);
        // Slices are subList views of videoList: type 0 covers index 10 to the end, 1 covers 20 to
        // 39, 2 covers 40 to 59 and 3 covers 60 to the end. Any other type leaves the grid empty
        // and the title unset. subList throws IndexOutOfBoundsException when the list is shorter
        // than an upper bound, for example fewer than 60 items for type 2.
        switch (type) {
            case 3:
                this.topBar.setTitle("基本课程");
                this.adapter.setList(this.videoList.subList(60, this.videoList.size()));
                break;
            case 2:
                this.topBar.setTitle("最新课程");
                this.adapter.setList(this.videoList.subList(40, 60));
                break;
            case 1:
                this.topBar.setTitle("热门课程");
                this.adapter.setList(this.videoList.subList(20, 40));
                break;
            case 0:
                this.topBar.setTitle("全部教学");
                this.adapter.setList(this.videoList.subList(10, this.videoList.size()));
                break;
        }
        this.adapter.setOnItemClickListener((baseAdapter, view, position) -> this.onItemClick(baseAdapter, view, position));
        this.showBannerAdWithInterval(this.bannerView, this.findViewById(R.id.bannerView2));
    }
}
