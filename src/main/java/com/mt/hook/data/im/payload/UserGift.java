/*
 * Holds one gift payload from an instant-message JSON body. Gson fills it by matching each
 * @SerializedName key to a private field, and callers then read or overwrite the fields through
 * plain getters and setters. No method validates or converts a value, and keys missing from the
 * JSON leave the Java defaults of 0 or null.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

public class UserGift {

    /**
     * Stored as a long, so a value beyond the int range of about 2.1 billion still parses, as with
     * gcode and price.
     */
    @SerializedName(value = "count")
    private long mCount;

    @SerializedName(value = "gcode")
    private long mGcode;

    @SerializedName(value = "icon")
    private String mIcon;

    @SerializedName(value = "loopCount")
    private int mLoopCount;

    @SerializedName(value = "loopId")
    private int mLoopId;

    @SerializedName(value = "name")
    private String mName;

    @SerializedName(value = "price")
    private long mPrice;

    @SerializedName(value = "style")
    private int mStyle;

    /**
     * The JSON key texten fills mText and textin fills mTextI18n, so the getter names don't match
     * the wire keys; a rename must keep the annotation value unchanged.
     */
    @SerializedName(value = "texten")
    private String mText;

    @SerializedName(value = "textin")
    private String mTextI18n;

    /**
     * The four ani* keys fill the Webp-named fields; width and height are int while aniMillis is
     * read into a long, so a large millisecond value is not cut short.
     */
    @SerializedName(value = "aniWidth")
    private int mWebpWidth;

    @SerializedName(value = "aniHeight")
    private int mWebpHeight;

    @SerializedName(value = "aniMillis")
    private long mWebpMills;

    @SerializedName(value = "aniUrl")
    private String mWebpUrl;

    /**
     * Sender name and head come from the sendUserName and sendUserHead keys and stay null when the
     * message omits them.
     */
    @SerializedName(value = "sendUserName")
    private String mSenderName;

    @SerializedName(value = "sendUserHead")
    private String mSenderAvatar;

    public long getCount() {
        return mCount;
    }

    public long getGcode() {
        return mGcode;
    }

    public String getIcon() {
        return mIcon;
    }

    public int getLoopCount() {
        return mLoopCount;
    }

    public int getLoopId() {
        return mLoopId;
    }

    public String getName() {
        return mName;
    }

    public long getPrice() {
        return mPrice;
    }

    public int getStyle() {
        return mStyle;
    }

    public String getText() {
        return mText;
    }

    public String getTextI18n() {
        return mTextI18n;
    }

    public int getWebpWidth() {
        return mWebpWidth;
    }

    public int getWebpHeight() {
        return mWebpHeight;
    }

    public long getWebpMills() {
        return mWebpMills;
    }

    public String getWebpUrl() {
        return mWebpUrl;
    }

    public String getSenderName() {
        return mSenderName;
    }

    public String getSenderAvatar() {
        return mSenderAvatar;
    }

    public void setCount(long mCount) {
        this.mCount = mCount;
    }

    public void setGcode(long mGcode) {
        this.mGcode = mGcode;
    }

    public void setIcon(String mIcon) {
        this.mIcon = mIcon;
    }

    public void setLoopCount(int mLoopCount) {
        this.mLoopCount = mLoopCount;
    }

    public void setLoopId(int mLoopId) {
        this.mLoopId = mLoopId;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPrice(long mPrice) {
        this.mPrice = mPrice;
    }

    public void setStyle(int mStyle) {
        this.mStyle = mStyle;
    }

    public void setText(String mText) {
        this.mText = mText;
    }

    public void setTextI18n(String mTextI18n) {
        this.mTextI18n = mTextI18n;
    }

    public void setWebpWidth(int mWebpWidth) {
        this.mWebpWidth = mWebpWidth;
    }

    public void setWebpHeight(int mWebpHeight) {
        this.mWebpHeight = mWebpHeight;
    }

    public void setWebpMills(long mWebpMills) {
        this.mWebpMills = mWebpMills;
    }

    public void setWebpUrl(String mWebpUrl) {
        this.mWebpUrl = mWebpUrl;
    }

    public void setSenderName(String mSenderName) {
        this.mSenderName = mSenderName;
    }

    public void setSenderAvatar(String mSenderAvatar) {
        this.mSenderAvatar = mSenderAvatar;
    }
}
