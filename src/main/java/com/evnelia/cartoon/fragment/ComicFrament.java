/*
 * Home tab that shows a button list, one featured article and a banner ad, and holds each
 * navigation back until an interstitial ad closes. A tap stores its target in selectedPosition or
 * selectedModel and requests the ad. onAdClosed posts openPending, which opens that target and
 * clears both fields. The featured content always comes from index 20 of the article list.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evnelia.cartoon.activity.ArticleDetailActivity;
import com.evnelia.cartoon.activity.ImageActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.BtnAdapter;
import com.evnelia.cartoon.util.ArticleData;
import com.evnelia.cartoon.entity.BtnModel;
import com.evnelia.cartoon.entity.DataModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ComicFrament extends AdFragment {
    @BindView(R.id.img)
    QMUIRadiusImageView2 img;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bg_top)
    ImageView bgTop;
    @BindView(R.id.btnList)
    RecyclerView btnList;
    private BtnAdapter btnAdapter;

    /**
     * -1 means no button position is pending; openPending resets it to this after each run.
     */
    private int selectedPosition = -1;
    private DataModel selectedModel;

    /**
     * A stored article wins over a stored position, so if both are set only ArticleDetailActivity
     * opens. Both are cleared even when neither was set, so a later ad close with no new tap opens
     * nothing.
     */
    private void openPending() {
        if (selectedModel != null) {
            ArticleDetailActivity.start(activity, selectedModel);
        } else if (selectedPosition != -1) {
            ImageActivity.start(activity, selectedPosition);
        }
        selectedPosition = -1;
        selectedModel = null;
    }

    private void onButtonClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        showInterstitialAd();
    }

    private void onArticleClick(DataModel data) {
        selectedModel = data;
        showInterstitialAd();
    }

    /**
     * Uses the entry at index 20, so the header opens the article shown in the card.
     */
    private void onBgClick(View view) {
        selectedModel = articles.get(20);
        showInterstitialAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comic;
    }

    @Override
    protected void initView() {
        topBar.setTitle("首页");
        // Index 20 is read below, so the list must hold at least 21 articles, or get throws
        // IndexOutOfBoundsException.
        articles = ArticleData.getArticles();
        //按钮
        btnList.setLayoutManager(new LinearLayoutManager(activity));
        btnAdapter = new BtnAdapter(BtnModel.getData());
        btnList.setAdapter(btnAdapter);
        // Only taps on the qib_more child view reach the item-child listener set next.
        btnAdapter.addChildClickViewIds(R.id.qib_more);

        btnAdapter.setOnItemChildClickListener((adapter, view, position) -> onButtonClick(adapter, view, position));
        //其它模块
        btnAdapter.setOnDataClickListener(data -> onArticleClick(data));
        //漫画主页里面的图片
        Glide.with(activity).load(articles.get(20).img).into(img);
        tvTitle.setText(articles.get(20).title);
        tvDes.setText(articles.get(20).des);

        bgTop.setOnClickListener(view -> onBgClick(view));
        showBannerAd(flFeed);
    }

    @Override
    protected void onAdClosed() {
        // Posting runs the launch on the main thread in a later message, after the close callback
        // returns.
        topBar.post(() -> openPending());
    }

    private List<String> tabs = new ArrayList<>();
    private List<DataModel> articles = new ArrayList<>();
}
