/*
 * Gson request body holding a single long under the key shortId.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class ShortIdParam extends BaseParam {

    @SerializedName("shortId")
    private long mShortId;

    public ShortIdParam(long shortId) {
        mShortId = shortId;
    }

}
