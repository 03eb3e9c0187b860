/*
 * Plain Gson model for a VIP entry; it is not Parcelable and exposes only getters.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

public class Vip {
    @SerializedName("expireTime")
    private Long mExpireTime;
    /**
     * Filled from the JSON key price and returned by getScene.
     */
    @SerializedName("price")
    private Price mScene;
    @SerializedName("selected")
    private boolean mSelected;
    @SerializedName("vipLevel")
    private Level mVipLevel;

    public Long getExpireTime() {
        return mExpireTime;
    }

    public Price getScene() {
        return mScene;
    }

    public Level getVipLevel() {
        return mVipLevel;
    }

    public boolean selected() {
        return mSelected;
    }

    public enum Level {
        vip1,
        vip2,
        vip3
    }
}
