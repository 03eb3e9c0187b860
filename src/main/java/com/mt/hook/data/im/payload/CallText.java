/*
 * Body of a text read receipt that Gson fills from texten and textin; getText and getTextI18n
 * return those two strings unchanged.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 文字已读消息体
 */
public class CallText {

    // 文字内容
    @SerializedName("texten")
    private String mText;
    /**
     * The localized text comes from the key textin.
     */
    @SerializedName("textin")
    private String mTextI18n;

    public String getText() {
        return mText;
    }

    public String getTextI18n() {
        return mTextI18n;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextI18n(String textI18n) {
        mTextI18n = textI18n;
    }

}
