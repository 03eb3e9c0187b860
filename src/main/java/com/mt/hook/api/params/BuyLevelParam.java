/*
 * Request body that adds one long id, sent as id, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class BuyLevelParam extends BaseParam {
    @SerializedName("id")
    private long mId;

    public BuyLevelParam(long id) {
        this.mId = id;
    }
}
