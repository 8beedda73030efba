package com.evnelia.cartoon.ad;

import android.app.Activity;

public class ScreenUtil {
    /**
     * Screen width in pixels, from the activity's display metrics.
     */
    public static int getScreenWidth(Activity activity) {
        // The value follows the current configuration, so it changes with rotation.
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
