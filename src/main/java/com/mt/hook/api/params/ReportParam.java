/*
 * Gson request body for reporting a target user: content id, reason, free text, type and a block
 * flag, with getters and setters for every field except the flag.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class ReportParam extends BaseParam {

    /**
     * Held as an int, while the target user id is a long.
     */
    @SerializedName("contentId")
    private int mContentId;
    @SerializedName("reason")
    private String mReason;
    @SerializedName("targetUserId")
    private long mTargetUserId;
    @SerializedName("text")
    private String mText;
    @SerializedName("type")
    private String mType;
    /**
     * The Java name says block but the JSON key is reportBlack; it has no accessor, so only the
     * constructor sets it.
     */
    @SerializedName("reportBlack")
    private boolean mBlock;

    public ReportParam(int contentId, String reason, long targetUserId, String text, String type, boolean block) {
        mContentId = contentId;
        mReason = reason;
        mTargetUserId = targetUserId;
        mText = text;
        mType = type;
        mBlock = block;
    }

    public int getContentId() {
        return mContentId;
    }

    public String getReason() {
        return mReason;
    }

    public long getTargetUserId() {
        return mTargetUserId;
    }

    public String getText() {
        return mText;
    }

    public String getType() {
        return mType;
    }

    /**
     * The setters let a caller reuse one instance; a change shows up the next time it is
     * serialized.
     */
    public void setContentId(int contentId) {
        mContentId = contentId;
    }

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setTargetUserId(long targetUserId) {
        mTargetUserId = targetUserId;
    }

    public void setText(String text) {
        mText = text;
    }

    public void setType(String type) {
        mType = type;
    }
}
