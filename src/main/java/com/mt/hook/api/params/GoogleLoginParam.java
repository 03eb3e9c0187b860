/*
 * Request body that adds a token under idToken to the BaseParam fields, alongside BaseParam's own
 * token, which is sent as loginKey.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class GoogleLoginParam extends BaseParam {
    @SerializedName("idToken")
    private String mToken;

    public GoogleLoginParam(String token) {
        this.mToken = token;
    }
}
