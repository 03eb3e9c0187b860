/*
 * Request body that adds a type string to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class LabelListParam extends BaseParam {

    @SerializedName("type")
    private String mType;

    public LabelListParam(String type) {
        this.mType = type;
    }

}
