/*
 * Request body that adds a list of long ids, sent as ids, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IdsParam extends BaseParam {
    @SerializedName("ids")
    private List<Long> mIds;

    public IdsParam(List<Long> ids) {
        mIds = ids;
    }
}
