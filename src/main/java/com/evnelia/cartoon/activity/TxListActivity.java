/*
 * Shows a three-column grid of image URLs chosen by the "type" extra, and opens the tapped image
 * in ImgDetailsActivity only after the interstitial ad step ends. A tap stores its position in
 * selectedIndex and calls showInterstitialAd. AdActivity then calls onAdClosed, either at once or
 * when the ad's close event arrives. onAdClosed posts a runnable that maps the same type to the
 * same TxModel list and starts the details screen. Starter.start is the entry point that puts the
 * type extra.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnelia.cartoon.ViewIds;
import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.ImageUrlAdapter;
import com.evnelia.cartoon.base.BaseActivity;
import com.evnelia.cartoon.entity.TxModel;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jetbrains.anko.internals.AnkoInternals;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;

public final class TxListActivity extends AdActivity {
    /**
     * Holds the grid position waiting for the ad to finish; -1 means no pending pick. The item
     * click sets it, and the posted runnable in onAdClosed reads it and resets it.
     */
    private int selectedIndex = -1;
    /**
     * Built through the marker constructor with null, so callers write
     * TxListActivity.starter.start(context, type).
     */
    public static final Starter starter = new Starter(null);
    private ImageUrlAdapter adapter = new ImageUrlAdapter(new ArrayList<>());
    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Returns the inherited activity field as a BaseActivity; the posted runnable uses it as the
     * context that launches the details screen.
     */
    public static final BaseActivity getHostContext(TxListActivity txListActivity) {
        return (BaseActivity) txListActivity.activity;
    }

    /**
     * Only forwards to showInterstitialAd. Every path there ends in onAdClosed, either directly or
     * through the close event.
     */
    public static final void showAdAndNext(TxListActivity txListActivity) {
        txListActivity.showInterstitialAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx_list;
    }

    /**
     * Memoizes findViewById per id; a null result is stored but looked up again on the next
     * call.
     */
    public View findCachedView(int id) {
        if(viewCache == null)
            viewCache = new HashMap<>();
        View view = viewCache.get(id);
        if(view == null)
        {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).setTitle("\u5934\u50CF");
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        RecyclerView recyclerview = (RecyclerView)findCachedView(ViewIds.list);
        // Three columns, so position 4 is row 2, column 2.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerview.setAdapter(adapter);
        // A missing extra falls back to 4; any value other than 4, 5 or 6 leaves the adapter
        // empty.
        int type = getIntent().getIntExtra("type", 4);
        // The dangling elses pair inward, so this reads as 4 gives getq1(), 5 gives getq2() and 6
        // gives getqiglv(). For example, type 5 fails the first test, passes into the second if
        // and takes its else branch.
        if (type != 4) if (type != 5)
        {
            if (type == 6)
                adapter.setList(TxModel.getqiglv());
        } else
        {
            adapter.setList(TxModel.getq2());
        } else
        {
            adapter.setList(TxModel.getq1());
        }
        // Navigation is not started here. The click only records the position and asks for an ad,
        // and the details screen opens from onAdClosed.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectedIndex = position;
                showAdAndNext(TxListActivity.this);
            }
        });
        // The second container is looked up with findViewById directly, not through the cache.
        showBannerAdWithInterval((FrameLayout)findCachedView(ViewIds.bannerView), findViewById(R.id.bannerView2));
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        ((QMUITopBarLayout)findCachedView(ViewIds.topBar)).post(new Runnable() {
            @Override
            public void run() {
                if(selectedIndex != -1) {
                    // Same type-to-list mapping as initView; both must change together or the
                    // index will point into a different list.
                    int type = TxListActivity.this.getIntent().getIntExtra("type", 4);
                    if(type != 4) {
                        if(type != 5) {
                            if(type == 6)
                                ImgDetailsActivity.start(getHostContext(TxListActivity.this), selectedIndex, TxModel.getqiglv());
                        } else {
                            ImgDetailsActivity.start(getHostContext(TxListActivity.this), selectedIndex, TxModel.getq2());
                        }
                    } else {
                        ImgDetailsActivity.start(getHostContext(TxListActivity.this), selectedIndex, TxModel.getq1());
                    }
                }
                // Reset on every run, even when nothing was pending, so a later onAdClosed cannot
                // reopen an old selection.
                selectedIndex = -1;
            }
        });
    }

    public final void setSelectedIndex(int index)
    {
        selectedIndex = index;
    }

    public static final class Starter
    {

        /**
         * A null context is ignored. The "type" extra is the value read back in both initView and
         * onAdClosed.
         */
        public final void start(Context context, int type)
        {
            if(context != null)
                AnkoInternals.internalStartActivity(context, TxListActivity.class, new Pair[] {
                    TuplesKt.to("type", type)
                });
        }

        private Starter() {
        }

        /**
         * The marker argument is not used; this constructor only makes the private one reachable
         * for the static starter field.
         */
        public Starter(DefaultConstructorMarker marker) {
            this();
        }
    }

}
