/*
 * Plain article record passed between screens. It implements Serializable so it can travel in an
 * intent extra or a bundle. For that to work, every field must stay serializable.
 */
package com.evnelia.cartoon.entity;

import java.io.Serializable;

/**
 * One article: title, cover image, short description and HTML content.
 */
public class DataModel implements Serializable {
    public String title;
    public String img;
    public String des;
    public String content;

    public DataModel(String title, String img, String des, String content) {
        this.title = title;
        this.img = img;
        this.des = des;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
