/*
 * Gson request body holding only the id of the moment to remove, keyed momentId.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class RemoveMomentParam extends BaseParam {

    @SerializedName("momentId")
    private long momentId;

    public RemoveMomentParam(long momentId) {
        this.momentId = momentId;
    }
}
