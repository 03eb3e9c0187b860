/*
 * Gift message body that Gson fills from JSON. Count and price are read as longs. Each setter
 * stores its value as given, without checks.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 礼物消息体
 */
public class ChatGift {

    @SerializedName("count")
    private long mCount;
    /**
     * Icon URL read from giftIconUrl and kept as plain text, not parsed.
     */
    @SerializedName("giftIconUrl")
    private String mIcon;
    @SerializedName("giftName")
    private String mName;

    // 价格
    @SerializedName("price")
    private long mPrice;

    // 文字描述
    @SerializedName("test")
    private String mText;

    // 消息列表文字描述
    @SerializedName("textInList")
    private String mTextInList;

    public long getCount() {
        return mCount;
    }

    public String getIcon() {
        return mIcon;
    }

    public String getName() {
        return mName;
    }

    public long getPrice() {
        return mPrice;
    }

    /**
     * Returns the value Gson read from the key test.
     */
    public String getText() {
        return mText;
    }

    public String getTextInList() {
        return mTextInList;
    }

    public void setCount(long count) {
        mCount = count;
    }

    public void setIcon(String icon) {
        mIcon = icon;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(long price) {
        mPrice = price;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextInList(String textInList) {
        mTextInList = textInList;
    }

}
