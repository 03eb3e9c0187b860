/*
 * Gson request body wrapping a list of user ids under the key userIds.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserIdsParam extends BaseParam {
    @SerializedName("userIds")
    private List<Long> mIds;

    public UserIdsParam(List<Long> mIds) {
        this.mIds = mIds;
    }
}
