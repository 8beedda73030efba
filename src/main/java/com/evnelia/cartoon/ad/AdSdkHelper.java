/*
 * Sets up the ad SDK and keeps the user's personalised-ads choice in shared preferences. init goes
 * through initSdk, which builds a config from AdConfig values and the stored choice, calls
 * TTAdSdk.init, and records success in a static flag so later calls report success at once. The
 * choice lives under the "isOpen" key of the "ADNotice" preferences and defaults to true.
 * setPersonalAdsEnabled writes it and pushes a config carrying only that data to the SDK.
 * getManager hands back the SDK's manager directly, without checking the flag.
 */
package com.evnelia.cartoon.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evnelia.cartoon.App;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdSdkHelper {

    /**
     * Static, so every caller in the process shares it; nothing in this class clears it once it is
     * set.
     */
    private static boolean initialized = false;

    /**
     * The two branches differ only in that the non-2 adStyle also calls
     * directDownloadNetworkType() with no arguments. Both pass the same app id and personal-ads
     * data, and multi-process support is switched off afterwards on whichever builder was made.
     */
    private static TTAdConfig buildConfig() {
        TTAdConfig.Builder builder;
        if (AdConfig.adStyle == 2) {
            builder = new TTAdConfig.Builder()
                    .appId(AdConfig.getSdkAppId())
                    .data(buildPersonalAdsData(isPersonalAdsEnabled()))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .debug(false)
                    .allowShowNotify(true);
        } else {
            builder = new TTAdConfig.Builder()
                    .appId(AdConfig.getSdkAppId())
                    .directDownloadNetworkType() //允许点击下载落地页apk的网络类型
                    .data(buildPersonalAdsData(isPersonalAdsEnabled()))
                    .useTextureView(true) //使用TextureView控件播放视频
                    .allowShowNotify(true)
                    .debug(false);
        }
        return builder.supportMultiProcess(false).build();
    }

    private static void initSdk(final TTAdSdk.InitCallback callback) {
        // The flag is set only when init succeeds, so a call after a failed init tries again.
        if (!initialized) {
            TTAdSdk.init(App.getInstance(), buildConfig(), new TTAdSdk.InitCallback() {
                @Override
                public void success() {
                    initialized = true;
                    if (callback != null) {
                        callback.success();
                    }
                }

                @Override
                public void fail(int code, String message) {
                    if (callback != null) {
                        callback.fail(code, message);
                    }
                }
            });
        } else {
            // Already initialised: the callback fires synchronously and the SDK is not called
            // again.
            if (callback != null) {
                callback.success();
            }
        }
    }

    public static TTAdManager getManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * Produces a one-element JSON array; for example, true gives
     * [{"name":"personal_ads_type","value":"1"}]. If building it throws, the stack trace is
     * printed and an empty string is returned instead.
     */
    private static String buildPersonalAdsData(boolean isPersonalAds) {
        try {
            JSONArray array = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", isPersonalAds ? "1" : "0");
            array.put(item);
            return array.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static boolean isPersonalAdsEnabled() {
        // A missing key counts as enabled, so personalised ads are on until the user turns them
        // off.
        return App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void init(TTAdSdk.InitCallback callback) {
        initSdk(callback);
    }

    public static void setPersonalAdsEnabled(boolean isEnabled) {
        // apply() writes in the background; the SDK update below uses the argument rather than the
        // stored value, so it does not wait on the write.
        App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isEnabled).apply();
        // This config holds only the data field, with no app id, and goes to updateAdConfig rather
        // than to init.
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .data(buildPersonalAdsData(isEnabled))
                .build();
        TTAdSdk.updateAdConfig(ttAdConfig);
    }
}
