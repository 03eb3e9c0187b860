/*
 * Gson model grouping an appid, a publish stream URL, a stream name and a nested VideoProfile; all
 * four are plain references set by the parser or setters, left null for keys the JSON lacks.
 */
package com.mt.hook.data.model.live;

import com.google.gson.annotations.SerializedName;

public class LiveOpen {

    @SerializedName("appid")
    private String mAppid;
    @SerializedName("publishStreamUrl")
    private String mPublishStreamUrl;
    @SerializedName("streamName")
    private String mStreamName;
    /**
     * Parsed from a nested JSON object under "videoProfile" into its own VideoProfile instance.
     */
    @SerializedName("videoProfile")
    private VideoProfile mVideoProfile;

    public String getAppid() {
        return mAppid;
    }

    public String getPublishStreamUrl() {
        return mPublishStreamUrl;
    }

    public String getStreamName() {
        return mStreamName;
    }

    public VideoProfile getVideoProfile() {
        return mVideoProfile;
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    public void setPublishStreamUrl(String publishStreamUrl) {
        mPublishStreamUrl = publishStreamUrl;
    }

    public void setStreamName(String streamName) {
        mStreamName = streamName;
    }

    public void setVideoProfile(VideoProfile videoProfile) {
        mVideoProfile = videoProfile;
    }
}
