/*
 * Holds a text message payload from JSON: the original text, a translation, a flag and tips, plus
 * mTranslateText, which has no serialized key.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserText {

    @SerializedName(value = "text")
    private String mText;

    @SerializedName(value = "translate")
    private String mTranslate;

    @SerializedName(value = "flag")
    private String mFlag;

    @SerializedName(value = "tips")
    private List<Tips> mTips;

    private String mTranslateText;

    public String getFlag() {
        return mFlag;
    }

    public String getText() {
        return mText;
    }

    public List<Tips> getTips() {
        return mTips;
    }

    public String getTranslate() {
        return mTranslate;
    }

    public String getTranslateText() {
        return mTranslateText;
    }

    public void setFlag(String mFlag) {
        this.mFlag = mFlag;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setTips(List<Tips> mTips) {
        this.mTips = mTips;
    }

    public void setTranslate(String mTranslate) {
        this.mTranslate = mTranslate;
    }

    public void setTranslateText(String mTranslateText) {
        this.mTranslateText = mTranslateText;
    }
}
