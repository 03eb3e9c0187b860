/*
 * Gson request body for posting content with picture and video strings plus integer width and
 * height, every field set once by the constructor.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class PostMomentParam extends BaseParam {

    @SerializedName("content")
    private String content;
    @SerializedName("picture")
    private String picture;
    @SerializedName("video")
    private String video;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    /**
     * Nothing is checked here; null strings and zero dimensions pass through unchanged into the
     * request.
     */
    public PostMomentParam(String content, String picture, String video, int width, int height) {
        this.content = content;
        this.picture = picture;
        this.video = video;
        this.width = width;
        this.height = height;
    }
}
