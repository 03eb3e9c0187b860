/*
 * Gson request body asking for one user's info, with an optional notice flag.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class UserInfoParam extends BaseParam {

    @SerializedName("theirId")
    private long mTheirId;
    @SerializedName("notice")
    private boolean mNotice;

    public UserInfoParam(long theirid, boolean notice) {
        mTheirId = theirid;
        mNotice = notice;
    }

    /**
     * Leaves notice at its default of false.
     */
    public UserInfoParam(long theirid){
        mTheirId = theirid;
    }

}
