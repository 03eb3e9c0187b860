/*
 * Gson-mapped user profile that is nested in chat, action and gift payloads. It holds an avatar
 * head, a list of label URLs, a level, a name, a short id and a uid.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {

    @SerializedName("head")
    private String mHead;

    /**
     * Read from the key labelUrlList; stays null when that key is absent.
     */
    @SerializedName("labelUrlList")
    private List<String> mLabels;

    @SerializedName("level")
    private int mLevel;

    /**
     * LiveUserGift.toLiveNotification calls length() on this, so it must be non-null when a gift
     * is turned into a notification.
     */
    @SerializedName("name")
    private String mName;

    @SerializedName("shortId")
    private int mShortId;

    /**
     * Stored as an int; LiveUserGift widens it when copying it into the long uid of
     * LiveNotification.
     */
    @SerializedName("uid")
    private int mUid;

    public String getHead() {
        return mHead;
    }

    public List<String> getLabels() {
        return mLabels;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getName() {
        return mName;
    }

    public int getShortId() {
        return mShortId;
    }

    public int getUid() {
        return mUid;
    }

    public void setHead(String head) {
        mHead = head;
    }

    public void setLabels(List<String> labels) {
        mLabels = labels;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setShortId(int shortId) {
        mShortId = shortId;
    }

    public void setUid(int uid) {
        mUid = uid;
    }
}
