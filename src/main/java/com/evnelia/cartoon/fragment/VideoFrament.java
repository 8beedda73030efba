/*
 * Shows video lessons loaded from a JSON asset: entry 0 as a featured image, entries 1 to 10 in a
 * two-column grid, and a banner ad in flFeed. Every tap stores what to open in pendingVideo or
 * pendingIndex and requests an interstitial. When onAdClosed runs, openPendingVideo plays the
 * stored video or opens VideoActivity, then clears both fields.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnelia.cartoon.activity.SimplePlayer;
import com.evnelia.cartoon.activity.VideoActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.VideoAdapter;
import com.evnelia.cartoon.decoration.GridSpacingDecoration;
import com.evnelia.cartoon.util.JsonAssetLoader;
import com.evnelia.cartoon.entity.VideoModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class VideoFrament extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;

    private VideoAdapter videoAdapter;

    /**
     * Takes precedence over pendingIndex when both are set.
     */
    private VideoModel pendingVideo;

    private int pendingIndex = -1; // 广告关闭后要传给 VideoActivity 的索引

    private List<VideoModel> videoList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        topBar.setTitle("视频教学");

        // The asset must hold at least 11 entries, or get(0) and subList(1, 11) below throw.
        videoList = JsonAssetLoader.loadVideos(context, "json/漫画教学.json");

        list1.setLayoutManager(new GridLayoutManager(context, 2));
        list1.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(context, 15), QMUIDisplayHelper.dp2px(context,8)));
        // Grid position 0 is therefore videoList entry 1; getItem in onItemClick resolves
        // positions against this sublist.
        videoAdapter = new VideoAdapter(videoList.subList(1, 11));
        list1.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        Glide.with(context).load(videoList.get(0).img).into(img);
        img.setOnClickListener(view -> onImageClick(view));



        showBannerAd(flFeed);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        pendingVideo = videoAdapter.getItem(position);
        showInterstitialAd();
    }

    private void onImageClick(View view) {
        pendingVideo = videoList.get(0);
        showInterstitialAd();
    }

    @OnClick({ R.id.more1 })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.more1:
                pendingIndex = 0;
                break;
        }
        showInterstitialAd();
    }

    @Override
    protected void onAdClosed() {
        // Posted so the player or activity opens after the current callback has returned.
        topBar.post(() -> openPendingVideo());
    }

    private void openPendingVideo() {
        if (pendingVideo != null) {
            SimplePlayer.play(getContext(), pendingVideo.title, pendingVideo.url);
        } else if (pendingIndex != -1) {
            VideoActivity.start(context, pendingIndex);
        }
        // Both are cleared so a later ad close without a new tap opens nothing.
        pendingIndex = -1;
        pendingVideo = null;
    }
}
