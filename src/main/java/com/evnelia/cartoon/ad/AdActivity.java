/*
 * Base activity that throttles ads, remembers which screen asked for an interstitial, and turns
 * the ad close event into an onAdClosed callback. The static fields are shared by every subclass:
 * lastAdTime and adIntervalMillis limit the full-screen-plus-banner burst across all screens, and
 * currentAdClass names the screen waiting for a close. Registration on the default EventBus lasts
 * from onCreate to onDestroy, so AdManager's close events reach the subclass on the main thread.
 */
package com.evnelia.cartoon.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evnelia.cartoon.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdActivity extends BaseActivity {
    /**
     * Cleared by AdManager.showInterstitial, after which later interstitial requests only post a
     * close event.
     */
    public static boolean adEnabled;
    public static long adIntervalMillis;
    public static String currentAdClass;
    public static long firstLaunchTime;
    public static long lastAdTime;
    protected boolean adDialogShowing;
    
    static {
        // 3600000 ms is one hour between ad bursts.
        AdActivity.adIntervalMillis = 3600000L;
        AdActivity.adEnabled = true;
    }
    
    public AdActivity() {
        this.adDialogShowing = false;
    }
    
    private void showBannerAd(final ViewGroup viewGroup) {
        // The banner is skipped only when both hold: the channel check matches and adStyle is 5.
        if (!AdConfig.isHuawei() || AdConfig.adStyle != 5) {
            final AdManager instance = AdManager.getInstance();
            instance.withActivity(this);
            instance.showBannerAd(viewGroup);
        }
    }
    
    private void showFullScreenAd() {
        // Style 0 turns this off entirely; adDialogShowing is cleared again by adDialogClose.
        if (AdConfig.adStyle != 0 && (!AdConfig.isHuawei() || AdConfig.adStyle != 4)) {
            this.adDialogShowing = true;
            final AdManager instance = AdManager.getInstance();
            instance.withActivity(this);
            instance.loadFullScreenVideo();
        }
    }
    
    protected void onAdClosed() {
    }
    
    protected void showBannerAdWithInterval(final ViewGroup viewGroup, final ViewGroup viewGroup2) {
        if (AdConfig.adsPaused) {
            return;
        }
        // lastAdTime starts at 0, so the first call in a process always passes. Another call
        // within the hour does nothing, on any screen.
        if (System.currentTimeMillis() - AdActivity.lastAdTime >= AdActivity.adIntervalMillis) {
            AdActivity.lastAdTime = System.currentTimeMillis();
            this.showFullScreenAd();
            if (AdConfig.adStyle != 0) {
                this.showBannerAd(viewGroup2);
            }
            this.showBannerAd(viewGroup);
        }
    }
    
    protected void showNativeAdWithInterval(final ViewGroup viewGroup) {
        if (AdConfig.adsPaused) {
            return;
        }
        if (System.currentTimeMillis() - AdActivity.lastAdTime >= AdActivity.adIntervalMillis) {
            AdActivity.lastAdTime = System.currentTimeMillis();
            this.showFullScreenAd();
            this.showBannerAd(viewGroup);
        }
    }
    
    /**
     * Every branch leads to onAdClosed: directly when ads are paused or the channel rule skips, or
     * later through adClose.
     */
    protected void showInterstitialAd() {
        if (AdConfig.adsPaused) {
            this.onAdClosed();
        }
        else {
            // Set before the branch so that adClose can match this class when AdManager posts its
            // close event.
            AdActivity.currentAdClass = this.getClass().getName();
            if (AdConfig.adStyle != 2 && AdConfig.isHuawei()) {
                this.onAdClosed();
            }
            else {
                final AdManager instance = AdManager.getInstance();
                instance.withActivity(this);
                instance.showInterstitial();
            }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(final AdCloseEvent adCloseEvent) {
        // Matching by class name means only the requesting screen reacts, and clearing the field
        // makes repeated close events no-ops.
        if (this.getClass().getName().equals(AdActivity.currentAdClass)) {
            AdActivity.currentAdClass = null;
            this.onAdClosed();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(final AdDialogCloseEvent adDialogCloseEvent) {
        if (this.adDialogShowing) {
            this.adDialogShowing = false;
        }
    }
    
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
