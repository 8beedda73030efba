/*
 * Holds process-wide static ad settings read by AdActivity, AdFragment and AdManager: a style
 * code, an on switch, a pause switch, the ad slot ids and a build channel check. The getters and
 * setters only read and write the static slot strings, so a change affects every later ad request.
 */
package com.evnelia.cartoon.ad;

import com.evnelia.cartoon.App;
import com.iamoa.nauu.uhox.R;

public class AdConfig {
    /**
     * Style codes used elsewhere: 0 turns off the full-screen ad and the second banner. On the
     * matched channel, 2 keeps interstitials, 4 drops full-screen ads and 5 drops banners.
     */
    public static int adStyle = 1;
    public static boolean adsEnabled = true;
    public static boolean adsPaused = false;
    public static String appId = "YOUR_APP_KEY";
    private static String bannerSlot = "YOUR_BANNER_CODE_ID";
    private static String fullVideoSlot = "YOUR_FULL_VIDEO_CODE_ID";
    private static String interstitialSlot = "YOUR_INTERSTITIAL_CODE_ID";
    public static boolean loadOnStart = true;
    private static String nativeSlot = "YOUR_NATIVE_CODE_ID";
    private static String rewardSlot = "YOUR_REWARD_CODE_ID";
    private static String sdkAppId = "YOUR_AD_APP_ID";

    public static String getBannerId() {
        return bannerSlot;
    }

    public static String getFullVideoId() {
        return fullVideoSlot;
    }

    public static String getInterstitialId() {
        return interstitialSlot;
    }

    public static String getNativeId() {
        return nativeSlot;
    }

    public static String getRewardId() {
        return rewardSlot;
    }

    public static String getSdkAppId() {
        return sdkAppId;
    }

    public static boolean isHuawei() {
        // Compares the channel string resource with a literal; calling equals on the literal means
        // a null resource string gives false.
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setBannerSlot(String bannerSlot) {
        AdConfig.bannerSlot = bannerSlot;
    }

    public static void setFullVideoSlot(String fullVideoSlot) {
        AdConfig.fullVideoSlot = fullVideoSlot;
    }

    public static void setInterstitialSlot(String interstitialSlot) {
        AdConfig.interstitialSlot = interstitialSlot;
    }

    public static void setNativeSlot(String nativeSlot) {
        AdConfig.nativeSlot = nativeSlot;
    }

    public static void setRewardSlot(String rewardSlot) {
        AdConfig.rewardSlot = rewardSlot;
    }

    public static void setSdkAppId(String sdkAppId) {
        AdConfig.sdkAppId = sdkAppId;
    }
}
