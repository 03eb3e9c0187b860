/*
 * Gson request body pairing a string user id, sent under shortId, with a password under pwd.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class UserIdPwdParam extends BaseParam {

    @SerializedName("shortId")
    private String userid;
    @SerializedName("pwd")
    private String mPwd;

    public UserIdPwdParam(String userid, String pwd) {
        this.userid = userid;
        mPwd = pwd;
    }


}
