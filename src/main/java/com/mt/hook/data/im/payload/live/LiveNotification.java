/*
 * Notification record that carries display HTML, user data and a link, and orders itself by
 * priority and then by creation time. Gson fills the annotated fields. The other fields are set
 * through setters, as LiveUserGift.toLiveNotification does.
 */
package com.mt.hook.data.im.payload.live;

import com.google.gson.annotations.SerializedName;

public class LiveNotification implements Comparable<LiveNotification> {

    /**
     * This field has no SerializedName, like the priority, times500 and user name fields, so Gson
     * would map it by its own field name; in practice setters fill it.
     */
    private String mAnchorName;

    @SerializedName("avatar")
    private String mAvatar;

    @SerializedName("html")
    private String mHtml;

    @SerializedName("iconUrl")
    private String mIconUrl;

    @SerializedName("mangoUrl")
    private String mMangoUrl;

    private int mPriority;

    private boolean mTimes500;

    @SerializedName("uid")
    private long mUid;

    private String mUserName;

    /**
     * Set to the creation time in milliseconds and has no setter; compareTo uses it only when both
     * priorities are zero.
     */
    private long mTime = System.currentTimeMillis();

    public String getAnchorName() {
        return mAnchorName;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getHtml() {
        return mHtml;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getMangoUrl() {
        return mMangoUrl;
    }

    public int getPriority() {
        return mPriority;
    }

    public long getTime() {
        return mTime;
    }

    public long getUid() {
        return mUid;
    }

    public String getUserName() {
        return mUserName;
    }

    public boolean isTimes500() {
        return mTimes500;
    }

    public void setAnchorName(String anchorName) {
        mAnchorName = anchorName;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setHtml(String html) {
        mHtml = html;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setMangoUrl(String mangoUrl) {
        mMangoUrl = mangoUrl;
    }

    public void setPriority(int priority) {
        mPriority = priority;
    }

    public void setTimes500(boolean times500) {
        mTimes500 = times500;
    }

    public void setUid(long uid) {
        mUid = uid;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public int compareTo(LiveNotification another) {
        int priority = another.getPriority();
        // When both priorities are zero, the older item sorts first. For example, times 1000 and
        // 1500 give 1000 - 1500 = -500, so this item comes before the other.
        if (mPriority == 0 && priority == 0) {
            return (int) (mTime - another.getTime());
        }
        // Otherwise the higher priority sorts first. Priorities 5 and 2 give 2 - 5 = -3, so this
        // item comes first. A zero against 3 gives 3, so the zero sorts after.
        return priority - mPriority;
    }
}
