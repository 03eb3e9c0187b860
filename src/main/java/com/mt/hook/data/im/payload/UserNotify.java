package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * Notification body; its fields are stored as a MsgNotify row.
 */
public class UserNotify {

    /**
     * Like every field here, this is null when the payload lacks the key, since Gson leaves it
     * unset.
     */
    @SerializedName("type")
    private String mType;

    /**
     * One of MsgNotify's action values.
     */
    @SerializedName("action")
    private String mAction;

    @SerializedName("content")
    private String mContent;

    /**
     * Key of the localized content in the i18n config.
     */
    @SerializedName("contenti18n")
    private String mContenti18n;

    /**
     * The image address is kept as the server's text and not checked.
     */
    @SerializedName("img")
    private String mImg;

    public String getType() {
        return mType;
    }

    public String getAction() {
        return mAction;
    }

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public String getImg() {
        return mImg;
    }
}
