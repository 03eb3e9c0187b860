/*
 * Gson request body carrying a single id, sent under the JSON key confId.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class ReceiveRewardParam extends BaseParam {

    @SerializedName("confId")
    private long id;

    public ReceiveRewardParam(long id) {
        this.id = id;
    }
}
