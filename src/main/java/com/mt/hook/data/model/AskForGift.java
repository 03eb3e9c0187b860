/*
 * Plain Gson target for a piece of text and its localized variant, under the "content" and
 * "contentI18n" keys. Unlike most of these models it is not Parcelable.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class AskForGift {
    @SerializedName("content")
    private String mContent;
    @SerializedName("contentI18n")
    private String mContentI18n;

    public String getContent() {
        return mContent;
    }

    public String getContentI18n() {
        return mContentI18n;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContentI18n(String contentI18n) {
        mContentI18n = contentI18n;
    }
}
