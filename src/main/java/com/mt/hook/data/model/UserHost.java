/*
 * Holds one host profile decoded from JSON, each field bound by its @SerializedName key, and
 * carries it across an Android Parcel. writeToParcel and the Parcel constructor walk one fixed
 * sequence of strings, numbers, typed lists and a boolean byte. CREATOR calls that constructor, so
 * the read and write sequences must stay in step field by field. The sequence does not follow the
 * order the fields are declared in, so a new field must be added at the same position in both
 * methods. The getters and setters return and store the list references directly.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserHost implements Parcelable {
    @SerializedName("name")
    private String mName;
    @SerializedName("price")
    private int mPrice;
    @SerializedName("star")
    private double mStar;
    @SerializedName("state")
    private String mState;
    @SerializedName("successRate")
    private int mSuccessRate;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("giftDataList")
    private List<GiftDataList> mGiftDataList;
    @SerializedName("userPrivatesPhoto")
    private List<PrivatePhotos> mUserPrivatesPhoto;
    @SerializedName("userPrivatesVideo")
    private List<PrivatePhotos> mUserPrivatesVideo;
    @SerializedName("userPublics")
    private List<PrivatePhotos> mUserPublics;
    @SerializedName("hostLabelData")
    private List<Label> mHostLableData;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("infoStatus")
    private String mInfoStatus;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("heads")
    private List<WorkbenchLabel> heads;
    /**
     * JSON key momentNumebr fills this field. Both getMomentNumebr and getMomentDetail read it,
     * and both matching setters write it, so a change made through either name shows up through
     * the other.
     */
    @SerializedName("momentNumebr")
    private int mMomentNumebr;

    @SerializedName("fakeCallSeconds")
    private long mFakeCallSeconds;
    @SerializedName("pullUrl")
    private List<String> mPullUrl;
    @SerializedName("live")
    private boolean mLive;
    @SerializedName("hostCallVideo")
    private String mVideo;

    /**
     * Rebuilds a host in exactly the order writeToParcel writes. Reading any value out of turn
     * moves every later read onto the wrong bytes, and later values come back as garbage or the
     * read fails.
     */
    protected UserHost(Parcel in) {
        mName = in.readString();
        mPrice = in.readInt();
        mStar = in.readDouble();
        mState = in.readString();
        mSuccessRate = in.readInt();
        mTitle = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so the list
        // getters can return null after a round trip, not just after JSON decoding.
        mGiftDataList = in.createTypedArrayList(GiftDataList.CREATOR);
        // The label list is read second among the lists, right after the gift list, to match
        // writeToParcel. Its declared place, after the public media, does not matter.
        mHostLableData = in.createTypedArrayList(Label.CREATOR);
        // The three PrivatePhotos lists share one CREATOR, so only their position tells them
        // apart. Swapping two of these reads would silently swap photos, videos and publics.
        mUserPrivatesPhoto = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mUserPrivatesVideo = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mUserPublics = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mStatus = in.readString();
        mInfoStatus = in.readString();
        mCountry = in.readString();
        mMomentNumebr = in.readInt();
        // heads sits between the moment count and the fake call seconds in both methods.
        heads = in.createTypedArrayList(WorkbenchLabel.CREATOR);
        mFakeCallSeconds = in.readLong();
        // Pairs with writeStringList in writeToParcel.
        mPullUrl = in.createStringArrayList();
        // Any nonzero byte reads as true; writeToParcel stores 1 for true and 0 for false.
        mLive = in.readByte() != 0;
        mVideo = in.readString();
    }

    public String getCountry() {
        return mCountry;
    }

    public long getFakeCallSeconds() {
        return mFakeCallSeconds;
    }

    public List<GiftDataList> getGiftDataList() {
        return mGiftDataList;
    }

    public List<WorkbenchLabel> getHeads() {
        return heads;
    }

    public List<Label> getHostLableData() {
        return mHostLableData;
    }

    public String getInfoStatus() {
        return mInfoStatus;
    }

    public int getMomentDetail() {
        return mMomentNumebr;
    }

    public int getMomentNumebr() {
        return mMomentNumebr;
    }

    public String getName() {
        return mName;
    }

    public int getPrice() {
        return mPrice;
    }

    public List<String> getPullUrl() {
        return mPullUrl;
    }

    public double getStar() {
        return mStar;
    }

    public String getState() {
        return mState;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getSuccessRate() {
        return mSuccessRate;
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

    public List<PrivatePhotos> getUserPublics() {
        return mUserPublics;
    }

    public String getVideo() {
        return mVideo;
    }

    public boolean isLive() {
        return mLive;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setFakeCallSeconds(long fakeCallSeconds) {
        mFakeCallSeconds = fakeCallSeconds;
    }

    public void setGiftDataList(List<GiftDataList> giftDataList) {
        mGiftDataList = giftDataList;
    }

    public void setHeads(List<WorkbenchLabel> heads) {
        this.heads = heads;
    }

    public void setHostLableData(List<Label> hostLableData) {
        mHostLableData = hostLableData;
    }

    public void setInfoStatus(String infoStatus) {
        mInfoStatus = infoStatus;
    }

    public void setLive(boolean live) {
        mLive = live;
    }

    public void setMomentDetail(int moment) {
        mMomentNumebr = moment;
    }

    public void setMomentNumebr(int momentNumebr) {
        mMomentNumebr = momentNumebr;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setPullUrl(List<String> pullUrl) {
        mPullUrl = pullUrl;
    }

    public void setStar(double star) {
        mStar = star;
    }

    public void setState(String state) {
        mState = state;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setSuccessRate(int successRate) {
        mSuccessRate = successRate;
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

    public void setUserPublics(List<PrivatePhotos> userPublics) {
        mUserPublics = userPublics;
    }

    public void setVideo(String video) {
        mVideo = video;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor that needs special marshalling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeInt(mPrice);
        dest.writeDouble(mStar);
        dest.writeString(mState);
        dest.writeInt(mSuccessRate);
        dest.writeString(mTitle);
        // writeTypedList writes each element through that element's own writeToParcel and writes a
        // marker for a null list, which the reader turns back into null.
        dest.writeTypedList(mGiftDataList);
        dest.writeTypedList(mHostLableData);
        dest.writeTypedList(mUserPrivatesPhoto);
        dest.writeTypedList(mUserPrivatesVideo);
        dest.writeTypedList(mUserPublics);
        dest.writeString(mStatus);
        dest.writeString(mInfoStatus);
        dest.writeString(mCountry);
        dest.writeInt(mMomentNumebr);
        dest.writeTypedList(heads);
        dest.writeLong(mFakeCallSeconds);
        dest.writeStringList(mPullUrl);
        dest.writeByte((byte) (mLive ? 1 : 0));
        dest.writeString(mVideo);
    }

    /**
     * Android uses this to rebuild a UserHost from a Parcel and to allocate UserHost arrays of a
     * requested size.
     */
    public static final Creator<UserHost> CREATOR = new Creator<UserHost>() {
        @Override
        public UserHost createFromParcel(Parcel in) {
            return new UserHost(in);
        }

        @Override
        public UserHost[] newArray(int size) {
            return new UserHost[size];
        }
    };
}
