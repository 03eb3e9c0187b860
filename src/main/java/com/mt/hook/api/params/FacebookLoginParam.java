/*
 * Request body that adds a token under accessToken to the BaseParam fields, alongside BaseParam's
 * own token, which is sent as loginKey.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class FacebookLoginParam extends BaseParam {

    @SerializedName("accessToken")
    private String mToken;

    public FacebookLoginParam(String token) {
        this.mToken = token;
    }
}
