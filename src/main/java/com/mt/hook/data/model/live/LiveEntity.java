/*
 * Gson model of a live session's audience count, diamond sum, lid, price and pull URL list; each
 * field maps from the JSON key in its @SerializedName, so renaming the Java field leaves parsing
 * unchanged.
 */
package com.mt.hook.data.model.live;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveEntity {

    /**
     * Int fields keep 0 when their keys are missing from the JSON.
     */
    @SerializedName("audienceCount")
    private int mAudienceCount;
    @SerializedName("diamondSum")
    private int mDiamondSum;
    @SerializedName("lid")
    private int mLid;
    @SerializedName("price")
    private int mPrice;
    /**
     * Null, not an empty list, when the JSON omits this key; the getter and setter pass the list
     * reference straight through.
     */
    @SerializedName("pullUrlList")
    private List<String> mPullUrlList;

    public int getAudienceCount() {
        return mAudienceCount;
    }

    public int getDiamondSum() {
        return mDiamondSum;
    }

    public int getLid() {
        return mLid;
    }

    public int getPrice() {
        return mPrice;
    }

    public List<String> getPullUrlList() {
        return mPullUrlList;
    }

    public void setAudienceCount(int audienceCount) {
        mAudienceCount = audienceCount;
    }

    public void setDiamondSum(int diamondSum) {
        mDiamondSum = diamondSum;
    }

    public void setLid(int lid) {
        mLid = lid;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setPullUrlList(List<String> pullUrlList) {
        mPullUrlList = pullUrlList;
    }
}
