/*
 * Request body that adds an int id, sent under the key privateId, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class BuyPrivateParam extends BaseParam {
    @SerializedName("privateId")
    private int id;

    public BuyPrivateParam(int id) {
        this.id = id;
    }

}
