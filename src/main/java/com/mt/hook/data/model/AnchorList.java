/*
 * Represents one entry in a feed list built from JSON: call info, relation, user, action,
 * distance, stream URLs and fans count. The two-argument constructor lets a Banner sit in the same
 * list instead, with isBanner marking such entries. showMore is a flag set locally. Every field,
 * including the ones without a JSON key, is carried through the parcel in a fixed order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AnchorList implements Parcelable {

    @SerializedName("call")
    private FansFollow mCall;
    @SerializedName("relation")
    private Relation mRelation;
    @SerializedName("user")
    private UserBase mUser;
    @SerializedName("action")
    private String mAction;
    @SerializedName("distance")
    private double mDistance;
    @SerializedName("pullUrl")
    private List<String> mPullUrl;
    @SerializedName("fansCount")
    private long mFansCount;
    private Banner mBanner;
    private boolean isBanner;

    public boolean isBanner() {
        return isBanner;
    }

    /**
     * Overload of setBanner. Passing a boolean sets this flag, while passing a Banner sets
     * mBanner; the flag and the object are not kept in step automatically.
     */
    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    public String getAction() {
        return mAction;
    }

    public Banner getBanner() {
        return mBanner;
    }

    public void setBanner(Banner banner) {
        mBanner= banner;
    }

    public FansFollow getCall() {
        return mCall;
    }

    public double getDistance() {
        return mDistance;
    }

    public long getFansCount() {
        return mFansCount;
    }

    public List<String> getPullUrl() {
        return mPullUrl;
    }

    public Relation getRelation() {
        return mRelation;
    }

    public UserBase getUser() {
        return mUser;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setCall(FansFollow call) {
        mCall = call;
    }

    public void setDistance(double distance) {
        mDistance = distance;
    }

    public void setFansCount(long fansCount) {
        mFansCount = fansCount;
    }

    public void setPullUrl(List<String> pullUrl) {
        mPullUrl = pullUrl;
    }

    public void setRelation(Relation relation) {
        mRelation = relation;
    }

    public void setUser(UserBase user) {
        mUser = user;
    }

    public AnchorList(){}

    /**
     * Wraps a Banner as a list entry. The user, call, relation and other JSON fields stay null or
     * zero.
     */
    public AnchorList(Banner banner,boolean isBanner){
        this.mBanner = banner;
        this.isBanner = isBanner;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    /**
     * Declared after its accessors. In the parcel it sits between mFansCount and mBanner.
     */
    private boolean showMore;

    @Override
    public String toString() {
        // Returns the user's name, so it needs mUser to be set.
        return getUser().getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mCall, flags);
        dest.writeParcelable(this.mRelation, flags);
        dest.writeParcelable(this.mUser, flags);
        dest.writeString(this.mAction);
        dest.writeDouble(this.mDistance);
        dest.writeStringList(this.mPullUrl);
        dest.writeLong(this.mFansCount);
        dest.writeByte(this.showMore ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.mBanner, flags);
        dest.writeByte(this.isBanner ? (byte) 1 : (byte) 0);
    }

    public static final Creator<AnchorList> CREATOR = new Creator<AnchorList>() {
        @Override
        public AnchorList createFromParcel(Parcel source) {
            return new AnchorList(source);
        }

        @Override
        public AnchorList[] newArray(int size) {
            return new AnchorList[size];
        }
    };

    /**
     * readParcelable uses each nested type's class loader to find its CREATOR. The read order must
     * match writeToParcel, including showMore before mBanner and isBanner last.
     */
    protected AnchorList(Parcel in) {
        this.mCall = in.readParcelable(FansFollow.class.getClassLoader());
        this.mRelation = in.readParcelable(Relation.class.getClassLoader());
        this.mUser = in.readParcelable(UserBase.class.getClassLoader());
        this.mAction = in.readString();
        this.mDistance = in.readDouble();
        this.mPullUrl = in.createStringArrayList();
        this.mFansCount = in.readLong();
        this.showMore = in.readByte() != 0;
        this.mBanner = in.readParcelable(Banner.class.getClassLoader());
        this.isBanner = in.readByte() != 0;
    }
}
