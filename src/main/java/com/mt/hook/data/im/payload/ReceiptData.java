/*
 * Extra data attached to a receipt. Gson fills a flag, a type string, a limit and a list of Tips
 * entries, and the accessors pass these through unchanged.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 回执附加内容
 */
public class ReceiptData {

    @SerializedName("flag")
    private String mFlag;

    @SerializedName("type")
    private String type;

    @SerializedName("limit")
    private int limit;

    /**
     * Each element is decoded as a Tips from its tipsen and tipsin keys; getTips returns this same
     * list object.
     */
    @SerializedName("tips")
    private List<Tips> mTips;

    public String getFlag() {
        return mFlag;
    }

    public int getLimit() {
        return limit;
    }

    public List<Tips> getTips() {
        return mTips;
    }

    public String getType() {
        return type;
    }

    public void setFlag(String flag) {
        mFlag = flag;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setTips(List<Tips> tips) {
        mTips = tips;
    }

    public void setType(String type) {
        this.type = type;
    }

}
