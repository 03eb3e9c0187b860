/*
 * Gson request body holding just a target user id under the key theirId.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class TheirIdParam extends BaseParam {

    @SerializedName("theirId")
    private long theirId;

    public TheirIdParam(long theirId) {
        this.theirId = theirId;
    }
}
