package com.evnelia.cartoon.util;

import com.evnelia.cartoon.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in articles. getAll holds one block of SLICE articles per topic, the last topic
 * SLICE + 10; blocks 1 to 4 are ImageActivity's types 0 to 3.
 */
public class ArticleData {
    public static final int SLICE = 80;
    public static final String[] TOPICS = {"漫画技巧", "经典漫画", "人气漫画", "精选漫画", "热门壁纸"};
    private static final String[] UNITS = {"课", "话", "话", "话", "张"};
    private static final String[] DESCRIPTIONS = {
            "从线条、透视到分镜，每一课讲一个画漫画的小技巧，跟着练习就能进步。",
            "经久不衰的经典漫画片段，感受漫画家的分镜与人物塑造。",
            "近期人气最高的漫画章节，热血、搞笑、治愈应有尽有。",
            "编辑精选的短篇漫画，故事完整，适合闲暇时一口气读完。",
            "高清动漫壁纸合集，挑一张喜欢的设为手机壁纸吧。"};

    /**
     * The bundled placeholder image for index i (three images in turn).
     */
    public static String image(int i) {
        // i must not be negative: i = -1 would give p0.
        return "file:///android_asset/img/p" + (i % 3 + 1) + ".png";
    }

    public static List<DataModel> getAll() {
        List<DataModel> list = new ArrayList<>();
        // 80 × 5 + 10 = 410 articles. The min keeps indices 400 to 409 in the last topic instead
        // of running past the arrays.
        for (int i = 0; i < SLICE * TOPICS.length + 10; i++) {
            int topic = Math.min(i / SLICE, TOPICS.length - 1);
            // Numbering restarts per topic. For example, i = 85 is topic 1, number 6, and the last
            // topic runs to number 90.
            String title = TOPICS[topic] + " 第" + (i - topic * SLICE + 1) + UNITS[topic];
            String des = DESCRIPTIONS[topic];
            String content = "<h3>" + title + "</h3><p>" + des + "</p><img src=\"" + image(i)
                    + "\" style=\"width:120px\"/><p>更多内容请见<a href=\"https://www.example.com/\">原文</a>。</p>";
            list.add(new DataModel(title, image(i), des, content));
        }
        return list;
    }

    /**
     * The 80 drawing lessons; the home tab features index 20.
     */
    public static List<DataModel> getArticles() {
        return getAll().subList(0, SLICE);
    }
}
