/*
 * Holds one article's title, description, image and link as public fields; Serializable, so it can
 * be put in an Intent or Bundle extra.
 */
package com.evnelia.cartoon.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String des;
    public String img1;
    public String title;
    public String url;


    /**
     * Leaves des null.
     */
    public ArticleModel( String title, String img1, String url) {
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }

}
