/*
 * Shows a static about screen: a titled top bar whose right image button closes the activity, and
 * a version label filled in once the views are bound.
 */
package com.evnelia.cartoon.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evnelia.cartoon.base.BaseActivity;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("关于我们");
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);
        // The version text is fixed here rather than read from package information.
        version.setText("V1.3");
    }

    private void onBackClick(View view){
        finish();
    }
}
