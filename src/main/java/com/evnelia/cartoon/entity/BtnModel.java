package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ArticleData;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled home section with a row of articles.
 */
public class BtnModel {
    public String title;
    public List<DataModel> data;

    public BtnModel(String title, List<DataModel> data) {
        this.title = title;
        this.data = data;
    }

    /**
     * Section n shows the first 6 articles of ImageActivity's type n, under the same title.
     */
    public static List<BtnModel> getData() {
        List<DataModel> all = ArticleData.getAll();
        List<BtnModel> list = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Section i uses block i + 1, skipping the lessons in block 0. For example, i = 0
            // starts at 80 and shows articles 80 to 85.
            int start = ArticleData.SLICE * (i + 1);
            list.add(new BtnModel(ArticleData.TOPICS[i + 1], all.subList(start, start + 6)));
        }
        return list;
    }
}
