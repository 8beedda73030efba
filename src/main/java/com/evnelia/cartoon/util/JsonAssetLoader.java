package com.evnelia.cartoon.util;

import android.content.Context;

import com.evnelia.cartoon.entity.VideoModel;

import java.util.List;

public class JsonAssetLoader {
    /**
     * Parses a JSON array asset into videos.
     */
    public static List<VideoModel> loadVideos(Context context, String path) {
        // context is not used; the asset is read through App.
        return VideoModel.arrayJson(AssetReader.readAsset(path));
    }
}
