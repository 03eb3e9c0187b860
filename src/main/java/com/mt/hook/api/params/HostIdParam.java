/*
 * Request body that adds a host id, sent as hostId, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class HostIdParam extends BaseParam {
    @SerializedName("hostId")
    private long mHostId;

    public HostIdParam(long hostId) {
        super();
        mHostId = hostId;
    }

}
