/*
 * Lists a fixed slice of ArticleData entries in a three-column grid. The integer "type" extra that
 * start puts in the intent chooses the slice and the title. Tapping a cell opens
 * ArticleDetailActivity for that entry, and banner ads are shown as well.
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
import com.evnelia.cartoon.adapter.MoreAdapter;
import com.evnelia.cartoon.decoration.GridSpacingDecoration;
import com.evnelia.cartoon.util.ArticleData;
import com.evnelia.cartoon.entity.DataModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private ArrayList<DataModel> mList = new ArrayList<>();
    private MoreAdapter adapter;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        rv1.setLayoutManager(new GridLayoutManager(context, 3));
        // The decoration's first argument matches the grid's three columns. Both spacing values
        // are 16dp converted to pixels for this screen.
        rv1.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(context, 16), QMUIDisplayHelper.dp2px(context, 16)));

        int type = getIntent().getIntExtra("type", 0);
        List<DataModel> list = ArticleData.getAll();
        // The adapter starts empty and is attached at once; the switch below fills it with
        // setList.
        adapter = new MoreAdapter(null);
        rv1.setAdapter(adapter);
        // subList's end is exclusive, so types 0, 1 and 2 each show 80 entries: indices 80–159,
        // 160–239 and 240–319. Type 3 shows 90 entries, indices 320–409. getAll must return at
        // least 410 items, or subList throws IndexOutOfBoundsException. Type 5 only sets a title,
        // and any other value leaves both the title and the grid empty.
        switch (type) {
            case 0:
                topBar.setTitle("经典漫画");
                adapter.setList(list.subList(80, 160));
                break;
            case 1:
                topBar.setTitle("人气漫画");
                adapter.setList(list.subList(160, 240));
                break;
            case 2:
                topBar.setTitle("精选漫画");
                adapter.setList(list.subList(240, 320));
                break;
            case 3:
                topBar.setTitle("热门壁纸");
                adapter.setList(list.subList(320, 410));
                break;
            case 5:
                topBar.setTitle("更多表情");
                break;
        }

        adapter.setOnItemClickListener(this::onItemClick);

        showBannerAdWithInterval(bannerView, findViewById(R.id.bannerView2));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the typed adapter field, because the parameter is a raw BaseQuickAdapter.
        ArticleDetailActivity.start(activity, this.adapter.getItem(position));
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
