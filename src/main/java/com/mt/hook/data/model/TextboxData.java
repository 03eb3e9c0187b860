package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills one labeled option from the keys content, contenti18n, type and value.
 */
public class TextboxData {

    /**
     * content : 不限
     * type : VIP
     * value : 3
     * contenti18n : nolimit
     */
    @SerializedName("content")
    private String mContent;
    @SerializedName("contenti18n")
    private String mContentI18n;
    @SerializedName("type")
    private String mType;
    /**
     * Stored as a long. In the SendMsgState samples it is a count for FREE and VIP and a price of
     * 90 for BEANS, so its meaning depends on mType.
     */
    @SerializedName("value")
    private long mValue;

    public String getContent() {
        return mContent;
    }

    public String getContentI18n() {
        return mContentI18n;
    }

    public String getType() {
        return mType;
    }

    public long getValue() {
        return mValue;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContentI18n(String contentI18n) {
        mContentI18n = contentI18n;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setValue(long value) {
        mValue = value;
    }
}
