/*
 * Gift event payload filled by Gson, which toLiveNotification turns into a LiveNotification. That
 * method copies the sender's uid, name and avatar and the jump URL. It then builds one HTML line
 * that names the sender, the reward with its icon, and the host's room, using localized strings
 * from HookApplication. It needs a non-null user, user name and host name. As a side effect it
 * shortens the stored host name in place.
 */
package com.mt.hook.data.im.payload.live;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.HookApplication;
import com.mt.hookh.R;

public class LiveUserGift {

    @SerializedName("count")
    private int mCount;

    @SerializedName("gid")
    private int mGid;

    @SerializedName("gname")
    private String mGname;

    /**
     * toLiveNotification may overwrite this with a version shortened to 8 characters plus "...".
     */
    @SerializedName("hostName")
    private String mHostName;

    @SerializedName("iconUrl")
    private String mIconUrl;

    @SerializedName("jumpUrl")
    private String mJumpUrl;

    @SerializedName("loopCount")
    private int mLoopCount;

    @SerializedName("loopId")
    private int mLoopId;

    @SerializedName("luck")
    private int mLuck;

    /**
     * Shown as escaped text in the notification HTML; if null it appears as the word null.
     */
    @SerializedName("reward")
    private String mReward;

    @SerializedName("style")
    private int mStyle;

    @SerializedName("text")
    private String mText;

    @SerializedName("textIn")
    private String mTextIn;

    /**
     * Must be present before toLiveNotification is called, which dereferences it right away.
     */
    @SerializedName("user")
    private User mUser;

    @SerializedName("webpHeight")
    private int mWebpHeight;

    @SerializedName("webpMillis")
    private int mWebpMillis;

    @SerializedName("webpWidth")
    private int mWebpWidth;

    public int getCount() {
        return mCount;
    }

    public int getGid() {
        return mGid;
    }

    public String getGname() {
        return mGname;
    }

    public String getHostName() {
        return mHostName;
    }

    public String getIconUrl() {
        return mIconUrl;
    }

    public String getJumpUrl() {
        return mJumpUrl;
    }

    public int getLoopCount() {
        return mLoopCount;
    }

    public int getLoopId() {
        return mLoopId;
    }

    public int getLuck() {
        return mLuck;
    }

    public String getReward() {
        return mReward;
    }

    public int getStyle() {
        return mStyle;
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

    public int getWebpHeight() {
        return mWebpHeight;
    }

    public int getWebpMillis() {
        return mWebpMillis;
    }

    public int getWebpWidth() {
        return mWebpWidth;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public void setGid(int gid) {
        mGid = gid;
    }

    public void setGname(String gname) {
        mGname = gname;
    }

    public void setHostName(String hostName) {
        mHostName = hostName;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        mJumpUrl = jumpUrl;
    }

    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    public void setLoopId(int loopId) {
        mLoopId = loopId;
    }

    public void setLuck(int luck) {
        mLuck = luck;
    }

    public void setReward(String reward) {
        mReward = reward;
    }

    public void setStyle(int style) {
        mStyle = style;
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

    public void setWebpHeight(int webpHeight) {
        mWebpHeight = webpHeight;
    }

    public void setWebpMillis(int webpMillis) {
        mWebpMillis = webpMillis;
    }

    public void setWebpWidth(int webpWidth) {
        mWebpWidth = webpWidth;
    }

    /**
     * Builds the notification with times500 set to true. In the HTML, the name, reward and host
     * are in white, and the localized connecting words are in #FFCCB3.
     */
    public LiveNotification toLiveNotification() {
        // If the JSON lacked the user key, this is null, and the first setUid call throws
        // NullPointerException.
        User user = getUser();

        LiveNotification liveNotification = new LiveNotification();
        // The int uid from User widens to the long uid of the notification.
        liveNotification.setUid(user.getUid());
        liveNotification.setUserName(user.getName());
        liveNotification.setTimes500(true);
        liveNotification.setAvatar(user.getHead());
        liveNotification.setMangoUrl(mJumpUrl);

        StringBuilder builder = new StringBuilder();
        // Names longer than 8 characters are cut to 8 and given "...". For example, "abcdefghij"
        // becomes "abcdefgh...", while "abcdefgh" is kept as it is. A null name throws here.
        String name = user.getName();
        if (name.length() > 8) {
            name = name.substring(0, 8) + "...";
        }
        // Unlike the local name, this writes the shortened host name back into the field, so
        // getHostName returns the shortened value afterwards. A repeat call shortens "abcdefgh..."
        // to the same string. A null host name throws here.
        if (mHostName.length() > 8) {
            mHostName = mHostName.substring(0, 8) + "...";
        }
        // Every value from the payload goes through htmlEncode, so a name such as a<b is written
        // as a&lt;b. The icon URL is encoded too before it goes into the img src attribute, and
        // &nbsp; separates each segment.
        String html = builder.append("<font color='#FFFFFF'>").append(htmlEncode(name)).append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFCCB3'>")
                .append(HookApplication.getInstance().getString(R.string.win))
                .append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFFFFF'>").append(htmlEncode(mReward)).append("</font>")
                .append("&nbsp;")
                .append("<img src='").append(htmlEncode(mIconUrl)).append("'/>")
                .append("<font color='#FFCCB3'>")
                .append(HookApplication.getInstance().getString(R.string.in))
                .append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFFFFF'>").append(htmlEncode(mHostName)).append("</font>")
                .append("&nbsp;")
                .append("<font color='#FFCCB3'>")
                .append(HookApplication.getInstance().getString(R.string.room)).append(".")
                .append("</font>")
                .append("&nbsp;")
                .toString();
        liveNotification.setHtml(html);
        return liveNotification;
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, so a missing reward or icon
     * URL becomes that word instead of throwing.
     */
    private static String htmlEncode(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }
}
