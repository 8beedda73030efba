/*
 * Collects feedback in three text fields. On submit it either warns that nothing was entered, or
 * shows a success toast and closes. The entered text is read only for that emptiness check. Banner
 * ads start in initView, after the views are bound.
 */
package com.evnelia.cartoon.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.ad.AdActivity;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends AdActivity {

    @BindView(R.id.etContent)
    EditText etContent;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    @BindView(R.id.etContent1)
    EditText etContent1;

    @BindView(R.id.etContent2)
    EditText etContent2;

    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {

            String name = etContent1.getText().toString();
            String content = etContent.getText().toString();
            String contact = etContent2.getText().toString();

            // The warning appears only when all three fields are blank, and whitespace alone
            // counts as blank. For example, name "  ", content "" and contact "x" still submit and
            // close the screen.
            if (name.trim().isEmpty() && content.trim().isEmpty() && contact.trim().isEmpty()) {
                Toast.makeText(context, "未输入内容", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("问题反馈").setTextColor(Color.WHITE);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(this::onBackClick);

        showBannerAdWithInterval(bannerView, findViewById(R.id.bannerView2));
    }

    private void onBackClick(View view) {
        finish();
    }
}
