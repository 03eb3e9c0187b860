/*
 * Gson-mapped body of an account message. Gson fills the fields from the JSON keys amount,
 * content, contenti18n and jewel. The getters and setters read and write those values as given,
 * without checks.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 账务消息体
 */
public class Account {

    /**
     * lava 币
     */
    @SerializedName("amount")
    private int mAmount;

    // 描述
    @SerializedName("content")
    private String mContent;
    /**
     * Localized description, read from contenti18n. It is stored next to mContent, and neither
     * string falls back to the other when one is missing.
     */
    @SerializedName("contenti18n")
    private String mContenti18n;

    // 钻石/lava币
    @SerializedName("jewel")
    private int mJewel;

    public int getAmount() {
        return mAmount;
    }

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getJewel() {
        return mJewel;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setJewel(int jewel) {
        mJewel = jewel;
    }

}
