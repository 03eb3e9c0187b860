/*
 * Body of a voice message that Gson fills from flag, seconds, textInList, tips and audioUrl. The
 * accessors store and return the values unchanged, including the tips list object itself.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of message whose type is {@link PayloadType#USER_AUDIO}.
 */
public class UserAudio {

    @SerializedName("flag")
    private String mFlag;

    // 语音时长
    @SerializedName("seconds")
    private long mSeconds;
    @SerializedName("textInList")
    private String mTextInList;
    /**
     * List of Tips entries; it is null when the JSON has no tips key.
     */
    @SerializedName("tips")
    private List<Tips> mTips;

    /**
     * Audio location read from the audioUrl key and kept as plain text.
     */
    @SerializedName("audioUrl")
    private String mUrl;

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

    public void setFlag(String flag) {
        mFlag = flag;
    }

    public void setSeconds(long seconds) {
        mSeconds = seconds;
    }

    public void setTextInList(String textInList) {
        mTextInList = textInList;
    }

    public void setTips(List<Tips> tips) {
        mTips = tips;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

}
