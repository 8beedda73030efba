/*
 * Fragment version of AdActivity's interstitial flow, registered on the default EventBus from
 * onCreate to onDestroy. It reads and writes the same static AdActivity.currentAdClass, so
 * whichever screen, activity or fragment, last called showInterstitialAd is the one whose
 * onAdClosed runs. It has no time throttle.
 */
package com.evnelia.cartoon.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.evnelia.cartoon.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {
    private boolean dialogShowing = false;
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(final AdCloseEvent adCloseEvent) {
        if (this.getClass().getName().equals(AdActivity.currentAdClass)) {
            AdActivity.currentAdClass = null;
            this.onAdClosed();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(final AdDialogCloseEvent adDialogCloseEvent) {
        if (this.dialogShowing) {
            this.dialogShowing = false;
        }
    }
    
    protected void onAdClosed() {
    }
    
    /**
     * Despite its name, this loads a native express ad into the container, and it applies no
     * interval check.
     */
    protected void showBannerAd(final ViewGroup viewGroup) {
        if (!AdConfig.adsPaused) {
            final AdManager instance = AdManager.getInstance();
            // requireActivity throws IllegalStateException when the fragment is not attached.
            instance.withActivity(this.requireActivity());
            instance.showNativeAd(viewGroup);
        }
    }
    
    protected void showInterstitialAd() {
        if (AdConfig.adsPaused) {
            this.onAdClosed();
        }
        else {
            AdActivity.currentAdClass = this.getClass().getName();
            // Same channel rule as AdActivity: on the matched channel only style 2 shows an
            // interstitial; otherwise the callback runs at once.
            if (AdConfig.adStyle != 2 && AdConfig.isHuawei()) {
                this.onAdClosed();
            }
            else {
                final AdManager instance = AdManager.getInstance();
                instance.withActivity(this.requireActivity());
                instance.showInterstitial();
            }
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
