/*
 * Announcement body that Gson fills from five JSON keys: a link, an image URL, plain and localized
 * text, and a title. The accessors store and return these values unchanged.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 公告
 */
public class Notice {

    /**
     * Bound to the JSON key hooklUrl exactly as spelled. The key and the field name differ, so
     * renaming only one side breaks the mapping.
     */
    @SerializedName("hooklUrl")
    private String mHookUrl;

    @SerializedName("imgUrl")
    private String mImgUrl;

    @SerializedName("texten")
    private String mText;

    @SerializedName("textin")
    private String mTextI18n;

    @SerializedName("title")
    private String mTitle;

    public String getHookUrl() {
        return mHookUrl;
    }

    public String getImgUrl() {
        return mImgUrl;
    }

    public String getText() {
        return mText;
    }

    public String getTextI18n() {
        return mTextI18n;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setHookUrl(String hookUrl) {
        mHookUrl = hookUrl;
    }

    public void setImgUrl(String imgUrl) {
        mImgUrl = imgUrl;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextI18n(String textI18n) {
        mTextI18n = textI18n;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

}
