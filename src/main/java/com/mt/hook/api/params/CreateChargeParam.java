/*
 * Request body that adds a catalog code, sent as catalogCode, to the BaseParam fields; the setter
 * can replace the value given to the constructor before sending.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CreateChargeParam extends BaseParam {
    @SerializedName("catalogCode")
    private String mCatalogCode;

    public CreateChargeParam(String catalogCode) {
        mCatalogCode = catalogCode;
    }

    public String getCatalogCode() {
        return mCatalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        mCatalogCode = catalogCode;
    }

}
