/*
 * Shows a bundled HTML page from the app's assets inside the web_ui layout. start puts an int type
 * extra on the intent. initView reads that extra to choose both the top bar title and the asset to
 * load. The top bar's back button just finishes the screen.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.evnelia.cartoon.base.BaseActivity;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the bundled privacy policy (type 0) or user agreement (type 1) in the web_ui layout.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.webView);
        // Any type other than 1 shows the privacy policy. This includes a missing extra, which
        // reads as 0.
        if (getIntent().getIntExtra("type", 0) == 1) {
            topBar.setTitle("用户协议");
            webView.loadUrl("file:///android_asset/html/agreement.html");
        } else {
            topBar.setTitle("隐私政策");
            webView.loadUrl("file:///android_asset/html/privacy.html");
        }
    }
}
