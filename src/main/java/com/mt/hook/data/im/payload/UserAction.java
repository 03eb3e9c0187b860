/*
 * Extends SysText, so Gson fills texten and textin into the inherited fields and highlight into
 * this class.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 用户操作记录
 */
public class UserAction extends SysText {

    // 1：高亮显示
    @SerializedName("highlight")
    private int mHighlight;

    public int getHighlight() {
        return mHighlight;
    }

    public void setHighlight(int highlight) {
        mHighlight = highlight;
    }

}
