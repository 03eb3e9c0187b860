package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * A created web-checkout order: the page where it is paid.
 */
public class CreateChargeOrder {
    @SerializedName("url")
    private String mUrl;

    /**
     * This is null when the server sends no url.
     */
    public String getUrl() {
        return mUrl;
    }
}
