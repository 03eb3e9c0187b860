/*
 * Gson-mapped body of an audit result, with plain and localized content and two status strings;
 * the accessors pass values in and out without validating them.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

public class Audit {

    @SerializedName("content")
    private String mContent;
    @SerializedName("contenti18n")
    private String mContenti18n;

    /**
     * APPROVED 审核通过 REJECTED 拒绝
     */
    @SerializedName("infoStatus")
    private String mInfoStatus;
    /**
     * Read from the status key, separately from mInfoStatus; nothing here ties the two values
     * together, so either may be set or missing without the other.
     */
    @SerializedName("status")
    private String mStatus;

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public String getInfoStatus() {
        return mInfoStatus;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setInfoStatus(String infoStatus) {
        mInfoStatus = infoStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
