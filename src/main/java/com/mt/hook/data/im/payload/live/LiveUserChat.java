/*
 * Chat message payload that extends Live. It holds text, textIn and the sender user from JSON,
 * plus a slot for translated text that is set in code.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

public class LiveUserChat extends Live {

    @SerializedName("text")
    private String mText;

    @SerializedName("textIn")
    private String mTextIn;

    /**
     * Has no SerializedName and starts null until setTranslateText is called.
     */
    private String mTranslateText;

    /**
     * The sender object from the key user; it stays null when the key is absent.
     */
    @SerializedName("user")
    private User mUser;

    public String getText() {
        return mText;
    }

    public String getTextIn() {
        return mTextIn;
    }

    public String getTranslateText() {
        return mTranslateText;
    }

    public User getUser() {
        return mUser;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextIn(String textIn) {
        mTextIn = textIn;
    }

    public void setTranslateText(String translateText) {
        mTranslateText = translateText;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
