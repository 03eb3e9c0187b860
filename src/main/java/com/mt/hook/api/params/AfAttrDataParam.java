/*
 * Request body that adds attribution status, media source and campaign strings, under the keys
 * afStatus, mediaSource and campaign, to the common BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class AfAttrDataParam extends BaseParam {

    @SerializedName("afStatus")
    public String mAfStatus;

    @SerializedName("mediaSource")
    public String mMediaSource;

    @SerializedName("campaign")
    public String mCampaign;

    public AfAttrDataParam(String afStatus, String mediaSource,String campaign) {
        super();
        this.mAfStatus = afStatus;
        this.mMediaSource = mediaSource;
        this.mCampaign = campaign;
    }

}
