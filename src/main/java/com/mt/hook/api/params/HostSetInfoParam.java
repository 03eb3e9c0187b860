/*
 * Request body for host profile data on top of the BaseParam fields. It holds lists of heads,
 * labels, private photos, private videos and public items, plus birthday, cover URL, invite code,
 * title and name. The two constructors fill different subsets of these, and any field a
 * constructor does not set stays null.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.data.model.Label;
import com.mt.hook.data.model.PrivatePhotos;
import com.mt.hook.data.model.WorkbenchLabel;

import java.util.ArrayList;
import java.util.List;

public class HostSetInfoParam extends BaseParam {

    @SerializedName("heads")
    private List<WorkbenchLabel> mHeads;

    @SerializedName("hostLabelData")
    private List<Label> mLabels;

    @SerializedName("userPrivatesPhoto")
    private List<PrivatePhotos> mUserPrivatesPhoto;

    @SerializedName("userPrivatesVideo")
    private List<PrivatePhotos> mUserPrivatesVideo;

    @SerializedName("userPublics")
    private List<PrivatePhotos> mPublics;

    @SerializedName("birthday")
    private long mBirthday;

    @SerializedName("coverUrl")
    private String mCoverUrl;

    @SerializedName("inviteCode")
    private String mInviteCode;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("name")
    private String mName;

    /**
     * Sets the invite code and title to empty strings and both private lists to new empty lists,
     * so these go out as empty values; heads and labels stay null.
     */
    public HostSetInfoParam(long birthday, String coverUrl, String nickname, List<PrivatePhotos> publics) {
        mBirthday = birthday;
        mCoverUrl = coverUrl;
        mInviteCode = "";
        mTitle = "";
        mName = nickname;
        mUserPrivatesPhoto = new ArrayList<>();
        mUserPrivatesVideo = new ArrayList<>();
        mPublics = publics;
    }

    /**
     * Stores the given list references as they are, and leaves the cover URL, invite code and
     * public items null.
     */
    public HostSetInfoParam(long mBirthday,
                            String mName,
                            String mTitle,
                            List<WorkbenchLabel> mHeads,
                            List<Label> mLabels,
                            List<PrivatePhotos> mUserPrivatesPhoto,
                            List<PrivatePhotos> mUserPrivatesVideo) {
        this.mBirthday = mBirthday;
        this.mName = mName;
        this.mTitle = mTitle;
        this.mHeads = mHeads;
        this.mLabels = mLabels;
        this.mUserPrivatesPhoto = mUserPrivatesPhoto;
        this.mUserPrivatesVideo = mUserPrivatesVideo;
    }

}
