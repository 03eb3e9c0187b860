/*
 * Body of a chat text message. Gson fills style, texten and textin. The translate flag and the
 * translated text have no @SerializedName and start as false and null until the setters change
 * them.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 聊天信息(文字)
 */
public class UserChat {

    /**
     * 样式
     */
    @SerializedName("style")
    private int mStyle;

    /**
     * 消息
     */
    @SerializedName("texten")
    private String mText;

    @SerializedName("textin")
    private String mTextI18n;

    /**
     * show different layout.
     */
    private boolean mIsTranslate;

    /**
     * translate text
     */
    private String mTranslateText;

    public int getStyle() {
        return mStyle;
    }

    public String getText() {
        return mText;
    }

    public String getTextI18n() {
        return mTextI18n;
    }

    public String getTranslateText() {
        return mTranslateText;
    }

    /**
     * Returns the flag last set through setTranslate; it is false unless set.
     */
    public boolean isTranslate() {
        return mIsTranslate;
    }

    public void setStyle(int style) {
        mStyle = style;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextI18n(String textI18n) {
        mTextI18n = textI18n;
    }

    public void setTranslate(boolean translate) {
        mIsTranslate = translate;
    }

    public void setTranslateText(String translateText) {
        mTranslateText = translateText;
    }

}
