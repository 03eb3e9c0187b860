/*
 * Carries an image message payload parsed by Gson: the imgUrl key fills mUrl, and flag, textInList
 * and tips map to same-named fields, each returned and replaced unchanged by its getter and
 * setter.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserImg {

    @SerializedName(value = "flag")
    private String mFlag;

    @SerializedName(value = "textInList")
    private String mTextInList;

    @SerializedName(value = "tips")
    private List<Tips> mTips;

    @SerializedName(value = "imgUrl")
    private String mUrl;

    public String getFlag() {
        return mFlag;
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

    public void setTextInList(String mTextInList) {
        this.mTextInList = mTextInList;
    }

    public void setTips(List<Tips> mTips) {
        this.mTips = mTips;
    }

    /**
     * Unlike the other setters, its parameter is named url, so the assignment needs no this
     * prefix.
     */
    public void setUrl(String url) {
        mUrl = url;
    }
}
