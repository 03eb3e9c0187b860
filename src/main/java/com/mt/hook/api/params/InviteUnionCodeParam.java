/*
 * Request body that adds an invite code, sent as inviteCode, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class InviteUnionCodeParam extends BaseParam {

    @SerializedName("inviteCode")
    private String mInviteCode;

    public InviteUnionCodeParam(String inviteCode) {
        super();
        mInviteCode = inviteCode;
    }
}
