package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.App;
import com.iamoa.nauu.uhox.R;

import j.m;
import j.r.z;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys must match the channel string resource exactly; a channel not listed here makes
     * getValue return null.
     */
    private static final HashMap<String, Integer> values = z.e(m.a("huawei", 8), m.a("vivo", 9), m.a("xiaomi", 11), m.a("oppo", 12), m.a("tecent", 13), m.a("wandoujia", 14), m.a("three", 15), m.a("baidu", 16), m.a("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Returns null when the build's channel is missing from the table, so callers must not unbox
     * without a check.
     */
    public final static Integer getValue() {
        return values.get(App.getInstance().getString(R.string.channel));
    }
}
