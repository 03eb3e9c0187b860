/*
 * Request body that adds feedback text, an image list held as one string, and contact text to the
 * BaseParam fields.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class FeedbackParam extends BaseParam{

    @SerializedName("contact")
    private String mContact;
    @SerializedName("text")
    private String mText;
    @SerializedName("imageList")
    private String mImageList;

    /**
     * The arguments come in the order text, images, contact, which differs from the field order.
     */
    public FeedbackParam(String text, String imageList, String contact) {
        this.mText = text;
        this.mImageList = imageList;
        this.mContact = contact;
    }
}
