/*
 * User action payload that extends Live. Gson fills text, textIn and user from the annotated keys.
 * The anchor name and the inherited HTML have no SerializedName and are set through setters.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

public class LiveUserAction extends Live {

    private String mAnchorName;

    @SerializedName("text")
    private String mText;

    @SerializedName("textIn")
    private String mTextIn;

    /**
     * The nested user object from the key user; it stays null when the key is absent.
     */
    @SerializedName("user")
    private User mUser;

    public String getAnchorName() {
        return mAnchorName;
    }

    public String getText() {
        return mText;
    }

    public String getTextIn() {
        return mTextIn;
    }

    public User getUser() {
        return mUser;
    }

    public void setAnchorName(String anchorName) {
        mAnchorName = anchorName;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setTextIn(String textIn) {
        mTextIn = textIn;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
