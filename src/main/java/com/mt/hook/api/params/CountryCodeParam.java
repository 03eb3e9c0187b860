/*
 * Request body that adds one country code, sent as countryCode, to the BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class CountryCodeParam extends BaseParam {

    @SerializedName("countryCode")
    private String mCountryCode;

    public CountryCodeParam(String code) {
        mCountryCode = code;
    }
}
