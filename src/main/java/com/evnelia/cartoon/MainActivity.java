/*
 * Hosts the main screen: a four-tab bottom segment tied to a pager of four fragments, plus ads
 * that AdConfig switches on or off. initView calls initTabs before initViewPager so that the tabs
 * already exist when setupWithViewPager links them to the pages. The false flag there keeps those
 * hand-built tabs instead of taking tab text from the adapter, which defines no page titles. Tab
 * order and fragment order must match, because tab i selects page i.
 */
package com.evnelia.cartoon;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdManager;
import com.evnelia.cartoon.base.BaseFragment;
import com.evnelia.cartoon.fragment.ComicFrament;
import com.evnelia.cartoon.fragment.ImageFrament;
import com.evnelia.cartoon.fragment.SettingFragment;
import com.evnelia.cartoon.fragment.VideoFrament;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends AdActivity {
    private HashMap<Integer, BaseFragment> fragmentMap = new HashMap<>();
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Filled in initViewPager; its order is the page order that the tabs select by index.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabs();
        initViewPager();
        initAd();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();

        fragments.add(new ComicFrament());
        fragments.add(new ImageFrament());
        fragments.add(new VideoFrament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, pages change only through tab taps.
        viewPager.setSwipeable(false);
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Settings made before the first build carry over
        // to every later build, so only the drawables and text need to change per tab. Each build
        // call takes the builder's current settings and makes a new tab from them.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1 keeps the selected icon the same size as the normal one.
        builder.setSelectedIconScale(1f);
        // Both sizes are 13sp converted to pixels for this screen, so the label does not change
        // size when its tab is selected.
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        // Turning off dynamic icon colouring keeps each drawable's own colours, since separate
        // normal and selected drawables are supplied.
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("头像制作");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("视频教学");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        // Applies the four added tabs to the segment view.
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // When ads are paused, neither the full-screen ad nor the native ad is shown.
        if (AdConfig.adsPaused)
            return;

        // Only ad style 2 also loads a full-screen ad; the shared AdManager is given this activity
        // before the load is requested.
        if (AdConfig.adStyle == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.withActivity(this);
            adManager.loadFullScreenAd(false);
        }

        // The native ad goes into the banner container, on the interval that AdActivity manages.
        showNativeAdWithInterval(bannerView);
    }

    /**
     * Serves the pre-built fragments: the count is the list size, and a position from 0 to size-1
     * indexes the list directly.
     */
    private class PageAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public PageAdapter(@NonNull FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

}
