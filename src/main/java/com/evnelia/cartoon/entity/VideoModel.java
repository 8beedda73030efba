/*
 * Video entry with public title, image, duration and url strings, built either from a JSON array
 * or as a fixed two-item list.
 */
package com.evnelia.cartoon.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String duration;
    public String img;
    public String title;
    public String url;


    public static List<VideoModel> arrayJson(String json) {
        // The anonymous TypeToken subclass keeps the generic ArrayList<VideoModel> type, so Gson
        // builds VideoModel objects rather than maps.
        Type type = new TypeToken<ArrayList<VideoModel>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Each call returns a new mutable list of two entries whose four fields are all empty strings.
     */
    public static List<VideoModel> getVideos() {
        List<VideoModel> models = new ArrayList<>();
        models.add(new VideoModel("", "", "", ""));
        models.add(new VideoModel("", "", "", ""));

        return models;
    }

    public VideoModel(String title, String img, String duration, String url) {
        this.title = title;
        this.img = img;
        this.duration = duration;
        this.url = url;
    }
}
