package com.evnelia.cartoon.entity;

import com.evnelia.cartoon.util.ArticleData;

import java.util.ArrayList;

/**
 * Image url lists of the three avatar groups.
 */
public class TxModel {
    /**
     * Returns count consecutive image indices starting at first. Example: images(6, 1) takes
     * indices 1 to 6, which ArticleData.image cycles as p2, p3, p1, p2, p3, p1.
     */
    private static ArrayList<String> images(int count, int first) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(ArticleData.image(first + i));
        }
        return list;
    }

    public static ArrayList<String> getq1() {
        return images(6, 0);
    }

    public static ArrayList<String> getq2() {
        return images(6, 1);
    }

    public static ArrayList<String> getqiglv() {
        return images(9, 2);
    }
}
