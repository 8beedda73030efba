/*
 * Swaps in a loader whose answers are posted to the main looper, so they arrive on a later turn
 * and not inside the load call. A native express request gets a one-item list whose ad reports
 * null dislike info. A full-screen video request gets error -1 with the message "no ad".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/** Answers the stand-in never gives, later on the main thread: full-screen loads fail, express ads come without dislike words. */
public class UnservedAdNative extends TTAdNative {
    private final Context context;

    public UnservedAdNative(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        // Callers see nothing until the main looper runs the posted task.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(
                new TTNativeExpressAd(context, adSlot) {
                    @Override
                    public DislikeInfo getDislikeInfo() {
                        return null;
                    }
                })));
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(-1, "no ad"));
    }
}
