/*
 * Shows a swipeable list of image URLs, received as the "imgList" extra together with a starting
 * "position", and lets the user download the image on screen. onPageSelected keeps currentPosition
 * in step with swipes. Download and setting taps first request a storage permission and then show
 * an interstitial ad. The download itself starts only in onAdClosed, where clickedViewId tells
 * which button led there.
 */
package com.evnelia.cartoon.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnelia.cartoon.ad.AdActivity;
import com.evnelia.cartoon.adapter.PageImageAdapter;
import com.evnelia.cartoon.util.DownloadCallback;
import com.evnelia.cartoon.util.ImageDownloader;
import com.evnelia.cartoon.util.PermissionHelper;
import com.evnelia.cartoon.view.SlidingRecyclerView;
import com.iamoa.nauu.uhox.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import java.util.ArrayList;

public class ImgDetailsActivity extends AdActivity implements PageImageAdapter.OnPageSelectedListener {

    @BindView(R.id.rv_image)
    SlidingRecyclerView rvImage;
    private PageImageAdapter adapter;
    /**
     * Index in imageList of the page on screen. It starts from the intent and is updated by
     * onPageSelected.
     */
    private int currentPosition = 0;
    private ArrayList<String> imageList = new ArrayList<>();
    @BindView(R.id.back)
    QMUIAlphaImageButton back;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.ivDownload)
    QMUIAlphaImageButton ivDownload;
    @BindView(R.id.ivSetting)
    QMUIAlphaImageButton ivSetting;

    /**
     * Id of the last tapped button, read in onAdClosed. It stays 0, which matches no button, until
     * the first tap.
     */
    private int clickedViewId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }

    @Override
    protected void initView() {
        currentPosition = getIntent().getIntExtra("position", 0);
        adapter = new PageImageAdapter(this, this);
        rvImage.setAdapter(adapter);
        // getStringArrayListExtra returns null when the extra is absent, and addAll(null) then
        // throws, so the activity must be opened through start.
        imageList.addAll(getIntent().getStringArrayListExtra("imgList"));
        adapter.setImageUrls(imageList);
        // Scrolling happens after the URLs are set, so the target position exists in the adapter.
        rvImage.scrollToPosition(currentPosition);
        showBannerAdWithInterval(bannerView, findViewById(R.id.bannerView2));
    }

    @OnClick({R.id.back, R.id.ivSetting, R.id.ivDownload})
    public void onViewClick(View v) {
        clickedViewId = v.getId();

        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ivDownload:
            case R.id.ivSetting:
                PermissionHelper.request(context, new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        showInterstitialAd();
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
        }
    }

    public static void start(Context context, int position, ArrayList<String> imageList) {
        Intent intent = new Intent(context, ImgDetailsActivity.class);
        intent.putExtra("position", position);
        intent.putStringArrayListExtra("imgList", imageList);
        context.startActivity(intent);
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        Log.i("ImgDetailActivity", "currImgUrl = " + imageList.get(currentPosition));
    }

    private void downloadImage() {
        // The loading dialog is hidden in both callbacks, whether the download succeeds or fails.
        showLoading("");
        // Downloads the URL at currentPosition when the ad closes. If the user swiped after
        // tapping, that is the newer page.
        ImageDownloader.instance.download(this, imageList.get(currentPosition), new DownloadCallback() {
            @Override
            public void onSuccess(String path) {
                // The saved path is not used; the toast is the only confirmation.
                Toast.makeText(context, "下载成功", Toast.LENGTH_SHORT).show();
                hideLoading();
            }

            @Override
            public void onFailure() {
                // A failure only hides the loading dialog and shows no message.
                hideLoading();
            }
        });
    }

    // Runs the pending download once the interstitial ad has been closed
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        if (clickedViewId == R.id.ivDownload) {
            downloadImage();
        }
    }
}
