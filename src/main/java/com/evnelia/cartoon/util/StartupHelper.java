/*
 * Starts the ad SDK during application start when AdConfig allows it, and only logs the outcome.
 */
package com.evnelia.cartoon.util;

import android.app.Application;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.cartoon.ad.AdConfig;
import com.evnelia.cartoon.ad.AdSdkHelper;

public class StartupHelper {
    /**
     * Starts the ad SDK when ads are set to load at start.
     */
    public static void init(Application application) {
        // When loadOnStart is false, the SDK is not initialised here at all.
        if (!AdConfig.loadOnStart) {
            return;
        }
        AdSdkHelper.init(new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                Log.d("StartupHelper", "ad sdk ready");
            }

            @Override
            public void fail(int code, String message) {
                // A failure is only logged with its code and message. Startup carries on without
                // the SDK.
                Log.d("StartupHelper", "ad sdk failed: " + code + " " + message);
            }
        });
    }
}
