/*
 * Holds a host's profile as Gson reads it: birthday, cover URL, name, title, and lists of head
 * labels, host labels and private photos and videos. It has no behaviour of its own. Each getter
 * returns the stored reference and each setter replaces it, so a list passed in or handed out is
 * the same object the caller holds. A key missing from the JSON leaves its field null, or 0 for
 * the birthday.
 */
package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HostProInfo {

    @SerializedName("birthday")
    private long mBirthday;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("heads")
    private List<WorkbenchLabel> mHeads;
    @SerializedName("hostLabelData")
    private List<Label> mHostLabelData;
    @SerializedName("name")
    private String mName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("userPrivatesPhoto")
    private List<PrivatePhotos> mUserPrivatesPhoto;
    /**
     * The private video list uses the same PrivatePhotos element type as the photo list under
     * userPrivatesPhoto.
     */
    @SerializedName("userPrivatesVideo")
    private List<PrivatePhotos> mUserPrivatesVideo;

    public long getBirthday() {
        return mBirthday;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public List<WorkbenchLabel> getHeads() {
        return mHeads;
    }

    public List<Label> getHostLabelData() {
        return mHostLabelData;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<PrivatePhotos> getUserPrivatesPhoto() {
        return mUserPrivatesPhoto;
    }

    public List<PrivatePhotos> getUserPrivatesVideo() {
        return mUserPrivatesVideo;
    }

    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setHeads(List<WorkbenchLabel> heads) {
        mHeads = heads;
    }

    public void setHostLabelData(List<Label> hostLabelData) {
        mHostLabelData = hostLabelData;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setUserPrivatesPhoto(List<PrivatePhotos> userPrivatesPhoto) {
        mUserPrivatesPhoto = userPrivatesPhoto;
    }

    public void setUserPrivatesVideo(List<PrivatePhotos> userPrivatesVideo) {
        mUserPrivatesVideo = userPrivatesVideo;
    }
}
