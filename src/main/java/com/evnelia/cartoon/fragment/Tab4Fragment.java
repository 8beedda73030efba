/*
 * Shows a screen with a top bar titled 语录 and a list view; it sets only the title in initView and
 * does nothing when an ad closes.
 */
package com.evnelia.cartoon.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdFragment;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @Override
    protected void onAdClosed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {

        topbar.setTitle("语录");
    }
}
