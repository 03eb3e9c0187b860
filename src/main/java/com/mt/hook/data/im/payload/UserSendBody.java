/*
 * Builds the body of an outgoing message: callers set text, attachment JSON, media URLs and a
 * client message id, and toString turns the object into JSON under the serialized keys.
 */
package com.mt.hook.data.im.payload;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class UserSendBody {

    @SerializedName(value = "content")
    private String mBody;

    /**
     * Kept as a String, so toString writes it as a quoted, escaped string, not as a nested JSON
     * object.
     */
    @SerializedName(value = "attachDataJson")
    private String mAttacDataJson;

    @SerializedName(value = "audioUrl")
    private String mAudioUrl;

    @SerializedName(value = "imageUrl")
    private String mImageUrl;

    @SerializedName(value = "videoUrl")
    private String mVideoUrl;

    @SerializedName(value = "clientMsgId")
    private long mClientMsgId;

    public String getAttacDataJson() {
        return mAttacDataJson;
    }

    public String getAudioUrl() {
        return mAudioUrl;
    }

    public String getBody() {
        return mBody;
    }

    public long getClientMsgId() {
        return mClientMsgId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getVideoUrl() {
        return mVideoUrl;
    }

    public void setAttacDataJson(String mAttacDataJson) {
        this.mAttacDataJson = mAttacDataJson;
    }

    public void setAudioUrl(String mAudioUrl) {
        this.mAudioUrl = mAudioUrl;
    }

    public void setBody(String mBody) {
        this.mBody = mBody;
    }

    public void setClientMsgId(long mClientMsgId) {
        this.mClientMsgId = mClientMsgId;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setVideoUrl(String mVideoUrl) {
        this.mVideoUrl = mVideoUrl;
    }

    @NonNull
    @Override
    public String toString() {
        // A new Gson with default settings runs on each call and omits null fields; with body "hi"
        // and id 5 it gives {"content":"hi","clientMsgId":5}, and an unset id still appears as 0.
        return new Gson().toJson(this);
    }
}
