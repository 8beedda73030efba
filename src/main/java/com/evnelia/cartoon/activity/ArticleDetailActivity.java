/*
 * Shows one article in a web view; the article arrives as a serialized DataModel under the "model"
 * extra, which start puts into the intent. The HTML content is reshaped with Jsoup on a background
 * thread, then handed back to the UI thread through topBar.post for loading.
 */
package com.evnelia.cartoon.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.entity.DataModel;
import com.evnelia.cartoon.view.ProgressWebView;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class ArticleDetailActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private DataModel dataModel;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initView() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        // Without a model, the title stays unset, nothing loads and no loading dialog appears.
        if (dataModel != null) {
            topBar.setTitle(dataModel.getTitle());
            loadContent(dataModel.getContent());
        }
    }

    private void loadContent(final String content) {
        showLoading("加载中...");
        // Parsing runs off the main thread so the screen stays responsive. Views are touched only
        // inside the posted Runnable, because the web view must be used from the main thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    final Element document = Jsoup.parse(content);
                    for (Element e : document.getElementsByTag("img")) {
                        e.removeAttr("style");
                        // Inline styles are removed so the width of 100% takes effect. Each image
                        // then fits the screen width, and the automatic height keeps its aspect
                        // ratio.
                        e.attr("width", "100%").attr("height", "auto");
                    }

                    for (Element e : document.getElementsByTag("a")) {
                        // With href removed, tapping a link in the article cannot navigate away.
                        e.removeAttr("href");
                    }

                    final String html = document.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }
}
