/*
 * Gson model of video settings: the aliEnum string plus integer brinit, brmax, brmin, fps, gop,
 * height and width values, each read from the JSON key named in its annotation.
 */
package com.mt.hook.data.model.live;

import com.google.gson.annotations.SerializedName;

public class VideoProfile {
    @SerializedName("aliEnum")
    private String mAliEnum;
    /**
     * No ordering among brmin, brinit and brmax is enforced here, so consumers should not assume
     * one.
     */
    @SerializedName("brinit")
    private int mBrinit;
    @SerializedName("brmax")
    private int mBrmax;
    @SerializedName("brmin")
    private int mBrmin;
    @SerializedName("fps")
    private int mFps;
    @SerializedName("gop")
    private int mGop;
    /**
     * Height and width are held as separate ints, each keeping 0 if its key is missing, so an
     * incomplete object reads as a 0 by 0 size.
     */
    @SerializedName("height")
    private int mHeight;
    @SerializedName("width")
    private int mWidth;

    public String getAliEnum() {
        return mAliEnum;
    }

    public int getBrinit() {
        return mBrinit;
    }

    public int getBrmax() {
        return mBrmax;
    }

    public int getBrmin() {
        return mBrmin;
    }

    public int getFps() {
        return mFps;
    }

    public int getGop() {
        return mGop;
    }

    public int getHeight() {
        return mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setAliEnum(String aliEnum) {
        mAliEnum = aliEnum;
    }

    public void setBrinit(int brinit) {
        mBrinit = brinit;
    }

    public void setBrmax(int brmax) {
        mBrmax = brmax;
    }

    public void setBrmin(int brmin) {
        mBrmin = brmin;
    }

    public void setFps(int fps) {
        mFps = fps;
    }

    public void setGop(int gop) {
        mGop = gop;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public void setWidth(int width) {
        mWidth = width;
    }
}
