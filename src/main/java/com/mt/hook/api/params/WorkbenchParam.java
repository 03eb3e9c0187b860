/*
 * Gson request body with a greeting, a PrivatePhotos album, a long price, an int tag id and a list
 * of Label entries. Every field has a getter and a setter, so an instance can be built once and
 * edited before it is sent.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.PrivatePhotos;

import java.util.List;

public class WorkbenchParam extends BaseParam {

    @SerializedName("greeting")
    private String mGreeting;
    /**
     * The Java name is mPrivatePhotos but the key is hostUserAlbum; the album is written as a
     * nested JSON object.
     */
    @SerializedName("hostUserAlbum")
    private PrivatePhotos mPrivatePhotos;
    @SerializedName("price")
    private long mPrice;
    @SerializedName("tagId")
    private int mTagId;
    @SerializedName("hostLabelDatalist")
    private List<Label> mHostLabelDatalist;

    public WorkbenchParam(String greeting, PrivatePhotos privatePhotos, long price, int tagId, List<Label> hostLabelDatalist) {
        mGreeting = greeting;
        mPrivatePhotos = privatePhotos;
        mPrice = price;
        mTagId = tagId;
        // Keeps the caller's list reference rather than a copy.
        mHostLabelDatalist = hostLabelDatalist;
    }

    public String getGreeting() {
        return mGreeting;
    }

    /**
     * Returns the held list itself, so edits made through it change what is serialized.
     */
    public List<Label> getHostLabelDatalist() {
        return mHostLabelDatalist;
    }

    public long getPrice() {
        return mPrice;
    }

    public PrivatePhotos getPrivatePhotos() {
        return mPrivatePhotos;
    }

    public int getTagId() {
        return mTagId;
    }

    public void setGreeting(String greeting) {
        mGreeting = greeting;
    }

    public void setHostLabelDatalist(List<Label> hostLabelDatalist) {
        mHostLabelDatalist = hostLabelDatalist;
    }

    public void setPrice(long price) {
        mPrice = price;
    }

    public void setPrivatePhotos(PrivatePhotos privatePhotos) {
        mPrivatePhotos = privatePhotos;
    }

    public void setTagId(int tagId) {
        mTagId = tagId;
    }

}
