/*
 * A single tip with plain and localized text, which Gson reads from tipsen and tipsin. The Room
 * column names repeat those keys, so the JSON and the database columns share the same names.
 */
package com.mt.hook.data.im.payload;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

/**
 * 提示信息
 */
public class Tips {

    @SerializedName("tipsen")
    @ColumnInfo(name = "tipsen")
    private String mTipsen;

    @SerializedName("tipsin")
    @ColumnInfo(name = "tipsin")
    private String mTipsin;

    public String getTipsen() {
        return mTipsen;
    }

    public String getTipsin() {
        return mTipsin;
    }

    public void setTipsen(String tipsen) {
        mTipsen = tipsen;
    }

    public void setTipsin(String tipsin) {
        mTipsin = tipsin;
    }

}
