/*
 * Body of a system text message, holding a plain and a localized string that Gson reads from
 * texten and textin; UserAction extends it to add a highlight value.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 系统文字消息体
 */
public class SysText {

    @SerializedName("texten")
    private String mText;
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
