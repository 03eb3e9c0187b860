/*
 * Carries a video message payload from JSON, where videoUrl fills mUrl and flag, textInList, tips
 * and seconds fill same-named fields; getters and setters pass values through unchanged.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserVideo {

    @SerializedName(value = "videoUrl")
    private String mUrl;

    @SerializedName(value = "flag")
    private String mFlag;

    @SerializedName(value = "textInList")
    private String mTextInList;

    @SerializedName(value = "tips")
    private List<Tips> mTips;

    /**
     * Stored as a long and left at 0 when the seconds key is absent, so 0 can mean either a zero
     * length or no value sent.
     */
    @SerializedName(value = "seconds")
    private long mSeconds;

    public String getFlag() {
        return mFlag;
    }

    public long getSeconds() {
        return mSeconds;
    }

    public String getTextInList() {
        return mTextInList;
    }

    public List<Tips> getTips() {
        return mTips;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public void setSeconds(long mSeconds) {
        this.mSeconds = mSeconds;
    }

    public void setTextInList(String mTextInList) {
        this.mTextInList = mTextInList;
    }

    public void setTips(List<Tips> mTips) {
        this.mTips = mTips;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }
}
