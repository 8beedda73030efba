package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ArticleData;

import java.util.ArrayList;
import java.util.List;

/**
 * One banner slide: image and title.
 */
public class DataBean {
    public String imageUrl;
    public String title;

    public DataBean(String imageUrl, String title) {
        this.imageUrl = imageUrl;
        this.title = title;
    }

    /**
     * Three slides, in the order of TxListActivity's types 4, 5 and 6.
     */
    public static List<DataBean> getTestData3() {
        String[] titles = {"精选头像", "热门头像", "动漫头像"};
        List<DataBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Slide i gets image(i), so the three slides show p1, p2 and p3, one each, in title
            // order.
            list.add(new DataBean(ArticleData.image(i), titles[i]));
        }
        return list;
    }
}
