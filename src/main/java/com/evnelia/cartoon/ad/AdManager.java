/*
 * Lazily created singleton around the ad SDK's native loader. Callers must call withActivity
 * before each show call, because shown ads and dislike dialogs use the stored activity. The
 * interstitial path runs showInterstitial, then showFullVideo, which shows the cached fullVideoAd
 * or calls loadFullScreenAd(true). Closing that ad posts AdCloseEvent and preloads the next one
 * with loadFullScreenAd(false). loadFullScreenVideo instead reports its end with
 * AdDialogCloseEvent. Banner and native loads render the first returned ad into the given
 * container.
 */
package com.evnelia.cartoon.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evnelia.cartoon.App;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class AdManager {
    private static AdManager instance;
    /**
     * The last activity passed to withActivity. The singleton keeps it until the next call
     * replaces it.
     */
    private Activity activity;
    private TTAdNative adNative;
    /**
     * A preloaded full-screen ad; null means none is cached and the next show must load first.
     */
    private TTFullScreenVideoAd fullVideoAd;

    private AdManager() {
        this.adNative = AdSdkHelper.getManager().createAdNative(App.getInstance());
    }
    
    private void postCloseEvent() {
        EventBus.getDefault().post(new AdCloseEvent());
    }
    
    private void postDialogCloseEvent() {
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }
    
    public static AdManager getInstance() {
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        // Retries building the loader when an earlier attempt left it null.
        if (AdManager.instance.adNative == null) {
            AdManager.instance.adNative = AdSdkHelper.getManager().createAdNative(App.getInstance());
        }
        return AdManager.instance;
    }
    
    private void showFullVideo() {
        // Nothing cached: load now and show as soon as it arrives.
        if (this.fullVideoAd == null) {
            this.loadFullScreenAd(true);
        }
        else {
            this.fullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClose() {
                    Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd close");
                    // Cleared before posting, so the next interstitial cannot reuse an ad that has
                    // already been shown.
                    AdManager.this.fullVideoAd = null;
                    AdManager.this.postCloseEvent();
                    // Preloads without showing, so the next showFullVideo can show the ad at once.
                    AdManager.this.loadFullScreenAd(false);
                }
                
                @Override
                public void onAdShow() {
                    Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd show");
                }
                
                @Override
                public void onAdVideoBarClick() {
                    Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd bar click");
                }
                
                @Override
                public void onSkippedVideo() {
                    Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd skipped");
                }
                
                @Override
                public void onVideoComplete() {
                    Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd complete");
                }
            });
            this.fullVideoAd.showFullScreenVideoAd(this.activity);
        }
    }
    
    /**
     * Any skip path, a load error and the shown ad's close post the dialog-close event so
     * AdActivity can reset adDialogShowing.
     */
    public void loadFullScreenVideo() {
        // These early exits count as finished, so AdActivity can still reset adDialogShowing.
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adsPaused) {
            this.postDialogCloseEvent();
            return;
        }
        // Uses the interstitial slot id, not the full video one, and shows the ad as soon as it
        // loads.
        this.adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(AdConfig.getInterstitialId()).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true).setOrientation(1).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(final int i, final String s) {
                Log.i("\u5e7f\u544aTAG", "\u63d2\u5c4f\u5e7f\u544a\uff0c" + i + " : " + s);
                AdManager.this.postDialogCloseEvent();
            }
            
            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        AdManager.this.postDialogCloseEvent();
                    }
                    
                    @Override
                    public void onAdShow() {
                    }
                    
                    @Override
                    public void onAdVideoBarClick() {
                    }
                    
                    @Override
                    public void onSkippedVideo() {
                    }
                    
                    @Override
                    public void onVideoComplete() {
                    }
                });
                ttFullScreenVideoAd.showFullScreenVideoAd(AdManager.this.activity);
            }
            
            @Override
            public void onFullScreenVideoCached() {
            }
            
            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }
    
    public void showBannerAd(final ViewGroup viewGroup) {
        if (!AdConfig.adsEnabled) {
            return;
        }
        if (AdConfig.adsPaused) {
            return;
        }
        // The banner height is 15% of the screen width, for example 1080 px wide gives 162 px
        // tall.
        final float width = ScreenUtil.getScreenWidth(this.activity);
        // Up to three ads are requested, but only the first one is used below.
        this.adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId(AdConfig.getBannerId()).setSupportDeepLink(true).setAdCount(3).setExpressViewAcceptedSize(width, (float)(width * 0.15)).build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int i, final String s) {
                Log.d("\u5e7f\u544aTAG", "showBannerBottom code==" + i + ", message = " + s);
            }
            
            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                if (list == null) {
                    return;
                }
                if (list.isEmpty()) {
                    return;
                }
                if (list.get(0) == null) {
                    return;
                }
                final TTNativeExpressAd tt = list.get(0);
                // Rotates banner creatives every 3000 ms.
                tt.setSlideIntervalTime(3000);
                tt.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(final View view, final int n) {
                    }
                    
                    @Override
                    public void onAdShow(final View view, final int n) {
                    }
                    
                    @Override
                    public void onRenderFail(final View view, final String s, final int n) {
                    }
                    
                    @Override
                    public void onRenderSuccess(final View view, final float n, final float n2) {
                        // The container is filled only after rendering succeeds; a null container
                        // just drops the rendered view.
                        if (viewGroup != null) {
                            viewGroup.removeAllViews();
                            viewGroup.addView(view);
                        }
                    }
                });
                final DislikeInfo dislikeInfo = tt.getDislikeInfo();
                if (dislikeInfo != null) {
                    if (dislikeInfo.getFilterWords() != null) {
                        if (!dislikeInfo.getFilterWords().isEmpty()) {
                            final DislikeDialog dislikeDialog = new DislikeDialog(AdManager.this.activity, dislikeInfo);
                            dislikeDialog.setListener(new DislikeDialog.OnFilterWordSelectedListener() {
                                @Override
                                public void onWordSelected(final FilterWord filterWord) {
                                    // Picking a dislike reason removes the ad from its container.
                                    viewGroup.removeAllViews();
                                }
                            });
                            dislikeDialog.setDismissListener(new DislikeDialog.OnDislikeDismissListener() {});
                            tt.setDislikeDialog(dislikeDialog);
                        }
                    }
                }
                // Rendering is what triggers onRenderSuccess above, which puts the view into the
                // container.
                tt.render();
            }
        });
    }
    
    public void showInterstitial() {
        // Any of these conditions posts a close right away, so the waiting screen's onAdClosed
        // still runs.
        if (this.adNative == null || !AdConfig.adsEnabled || AdConfig.adsPaused || !AdActivity.adEnabled) {
            this.postCloseEvent();
            return;
        }
        // Cleared before showing, so later calls take the early exit above until something sets it
        // back to true.
        AdActivity.adEnabled = false;
        this.showFullVideo();
    }
    
    public void showNativeAd(final ViewGroup viewGroup) {
        if (!AdConfig.adsEnabled) {
            return;
        }
        if (AdConfig.adsPaused) {
            return;
        }
        if (viewGroup == null) {
            return;
        }
        // The container is cleared before loading, so an old ad is gone even if this load fails.
        viewGroup.removeAllViews();
        this.adNative.loadNativeExpressAd(new AdSlot.Builder().setCodeId(AdConfig.getNativeId()).setAdCount(1).setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(this.activity), 0.0f).build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(final int i, final String s) {
                Log.d("\u5e7f\u544aTAG", "loadExpressAd code==" + i + ", message = " + s);
                viewGroup.removeAllViews();
            }
            
            @Override
            public void onNativeExpressAdLoad(final List<TTNativeExpressAd> list) {
                if (list == null) {
                    return;
                }
                if (list.size() == 0) {
                    return;
                }
                // Unlike the banner path, the first element is not checked for null.
                final TTNativeExpressAd tt = list.get(0);
                tt.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(final View view, final int n) {
                    }
                    
                    @Override
                    public void onAdShow(final View view, final int n) {
                    }
                    
                    @Override
                    public void onRenderFail(final View view, final String s, final int n) {
                    }
                    
                    @Override
                    public void onRenderSuccess(final View view, final float n, final float n2) {
                        viewGroup.removeAllViews();
                        viewGroup.addView(view);
                    }
                });
                final DislikeInfo dislikeInfo = tt.getDislikeInfo();
                // Without dislike words the ad gets no dislike dialog but is still rendered.
                if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                    final DislikeDialog dislikeDialog = new DislikeDialog(AdManager.this.activity, dislikeInfo);
                    dislikeDialog.setListener(new DislikeDialog.OnFilterWordSelectedListener() {
                        @Override
                        public void onWordSelected(final FilterWord filterWord) {
                            viewGroup.removeAllViews();
                        }
                    });
                    dislikeDialog.setDismissListener(new DislikeDialog.OnDislikeDismissListener() {});
                    tt.setDislikeDialog(dislikeDialog);
                }
                tt.render();
            }
        });
    }
    
    // showWhenLoaded: show the ad as soon as it loads; otherwise keep it for the next showFullVideo()
    public void loadFullScreenAd(final boolean showWhenLoaded) {
        // Uses the full video slot id, unlike loadFullScreenVideo.
        this.adNative.loadFullScreenVideoAd(new AdSlot.Builder().setCodeId(AdConfig.getFullVideoId()).build(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(final int i, final String s) {
                Log.i("\u5e7f\u544aTAG", "\u5168\u5c4f\u89c6\u9891\u5e7f\u544a\uff0c" + i + " : " + s);
                // Only a waiting caller gets a close event; errors while preloading pass silently.
                if (showWhenLoaded) {
                    AdManager.this.postCloseEvent();
                }
            }
            
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullVideoAd) {
                if (!showWhenLoaded) {
                    // Kept for the next showFullVideo call, which attaches its own listener.
                    AdManager.this.fullVideoAd = fullVideoAd;
                    return;
                }
                fullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd close");
                        // Unlike showFullVideo's listener, this one leaves the fullVideoAd field
                        // untouched, because this ad was never stored there.
                        AdManager.this.postCloseEvent();
                        AdManager.this.loadFullScreenAd(false);
                    }
                    
                    @Override
                    public void onAdShow() {
                        Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd show");
                    }
                    
                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd bar click");
                    }
                    
                    @Override
                    public void onSkippedVideo() {
                        Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd skipped");
                    }
                    
                    @Override
                    public void onVideoComplete() {
                        Log.d("\u5e7f\u544aTAG", "Callback --> FullVideoAd complete");
                    }
                });
                fullVideoAd.showFullScreenVideoAd(AdManager.this.activity);
            }
            
            @Override
            public void onFullScreenVideoCached() {
            }
            
            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }
    
    /**
     * Returns the instance so the call can be chained before a show method.
     */
    public AdManager withActivity(final Activity activity) {
        this.activity = activity;
        return this;
    }
}
