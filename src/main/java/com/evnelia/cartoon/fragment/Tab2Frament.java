/*
 * Shows a banner and three image grids, and turns every tap into a deferred navigation. A click
 * handler only stores a destination code in jumpTarget (and, for grid taps, the tapped cell in
 * selectedIndex), then calls showInterstitialAd. When AdFragment calls onAdClosed, the stored code
 * picks the activity to start and is then reset. Codes 1 to 3 open ImgDetailsActivity on one of
 * three TxModel lists; codes 4 to 6 go to TxListActivity and can come from either the banner or
 * the three buttons.
 */
package com.evnelia.cartoon.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.activity.ImgDetailsActivity;
import com.evnelia.cartoon.activity.TxListActivity;
import com.evnelia.cartoon.ad.AdFragment;
import com.evnelia.cartoon.adapter.BannerImageAdapter;
import com.evnelia.cartoon.adapter.ImageUrlAdapter;
import com.evnelia.cartoon.entity.DataBean;
import com.evnelia.cartoon.entity.TxModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.qib3)
    QMUIAlphaImageButton qib3;
    @BindView(R.id.title)
    ImageView title;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    @BindView(R.id.banner1)
    Banner mBanner1;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    /**
     * Pending destination code: -1 means none, 1 to 3 select a grid's image list, and 4 to 6 are
     * passed straight to TxListActivity.
     */
    private int jumpTarget = -1;
    ImageUrlAdapter tx1Adapter, tx2Adapter, tx3Adapter;
    /**
     * Tapped grid cell, read only for codes 1 to 3.
     */
    private int selectedIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(DataBean.getTestData3());
        mBanner1.setAdapter(bannerImageAdapter);
        mBanner1.setBannerGalleryEffect(50, 10);
        mBanner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banner positions are offset by 4, so position 0 gives 4 and position 2 gives 6,
                // the same codes the qib buttons set.
                jumpTarget = 4 + position;
                showInterstitialAd();
            }
        });

        // Three columns each, so the 3-item lists fill one row and the 6-item list fills two.
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv2.setLayoutManager(new GridLayoutManager(activity, 3));
        rv3.setLayoutManager(new GridLayoutManager(activity, 3));

        //创建
        tx1Adapter = new ImageUrlAdapter(TxModel.getq1().subList(0, 3));
        // Each grid shows only a prefix of its list. getq1 and getq2 must return at least 3 items
        // and getqiglv at least 6, or subList throws IndexOutOfBoundsException.
        tx2Adapter = new ImageUrlAdapter(TxModel.getq2().subList(0, 3));
        tx3Adapter = new ImageUrlAdapter(TxModel.getqiglv().subList(0, 6));

        rv1.setAdapter(tx1Adapter);
        rv2.setAdapter(tx2Adapter);
        rv3.setAdapter(tx3Adapter);


        //==设置监听
        tx1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The sublists start at index 0, so the cell position is also the index into the
                // full list later passed to ImgDetailsActivity: the third cell gives 2 in both.
                selectedIndex = position;
                jumpTarget = 1;
                showInterstitialAd();
            }
        });
        tx2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                jumpTarget = 2;
                showInterstitialAd();
            }
        });
        tx3Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                jumpTarget = 3;
                showInterstitialAd();
            }
        });
    }
    @Override
    protected void onAdClosed() {
        // Posting runs the navigation from the view's message queue after the current callback has
        // returned.
        rv1.post(new Runnable() {
            @Override
            public void run() {
                // Any value outside 1 to 6, including the reset value -1, starts nothing.
                switch (jumpTarget) {
                    case 1:
                        ImgDetailsActivity.start(activity,selectedIndex, TxModel.getq1());
                        break;
                    case 2:
                        ImgDetailsActivity.start(activity,selectedIndex, TxModel.getq2());
                        break;
                    case 3:
                        ImgDetailsActivity.start(activity,selectedIndex, TxModel.getqiglv());
                        break;
                    case 4:
                    case 5:
                    case 6:
                        TxListActivity.starter.start(activity,jumpTarget);
                        break;
                }
                // Cleared after each dispatch so a later onAdClosed without a new tap opens
                // nothing.
                jumpTarget = -1;
            }
        });
    }

    @OnClick({ R.id.qib1, R.id.qib2, R.id.qib3 })
    public void onClick(View view) {
        // Unknown ids return early, so no ad is requested without a target.
        switch (view.getId()) {
            case R.id.qib1:
                jumpTarget = 4;
                break;
            case R.id.qib2:
                jumpTarget = 5;
                break;
            case R.id.qib3:
                jumpTarget = 6;
                break;
            default:
                return;
        }
        showInterstitialAd();
    }

}
