/*
 * Maps the app's channel string resource to a fixed integer code, through one shared instance and
 * a static lookup table.
 */
package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.App;
import com.iamoa.nauu.uhox.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys are matched against the channel string exactly, so case and spelling must agree.
     */
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the channel string is none of the nine keys.
     */
    public final static Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
