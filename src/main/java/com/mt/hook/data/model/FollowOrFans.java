/*
 * Holds one follow or fan entry. Gson fills it from the "call", "relation" and "user" keys, and
 * Android can pass it in a Parcel. writeToParcel and the Parcel constructor handle the three
 * nested objects in the same order: call bean, then relation, then user. This lets each read find
 * its own bytes. The isBlack flag is not part of the Parcel.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**关注/粉丝实体类*/
public class FollowOrFans implements Parcelable {
    @SerializedName("call")
    private FansFollow mCallBean;
    @SerializedName("relation")
    private Relation mRelation;
    @SerializedName("user")
    private UserBase mUserBase;

    /**
     * Starts as true. Because writeToParcel skips it, an object rebuilt through CREATOR has true
     * here whatever the sender held.
     */
    private boolean isBlack = true;

    protected FollowOrFans(Parcel in) {
        // Each read names the class loader of its own type so the nested Parcelable can be found.
        // The order of these reads must match writeToParcel.
        mCallBean = in.readParcelable(FansFollow.class.getClassLoader());
        mRelation = in.readParcelable(Relation.class.getClassLoader());
        mUserBase = in.readParcelable(UserBase.class.getClassLoader());
    }

    public static final Creator<FollowOrFans> CREATOR = new Creator<FollowOrFans>() {
        @Override
        public FollowOrFans createFromParcel(Parcel in) {
            return new FollowOrFans(in);
        }

        @Override
        public FollowOrFans[] newArray(int size) {
            return new FollowOrFans[size];
        }
    };

    public FansFollow getCallBean() {
        return mCallBean;
    }

    public Relation getRelation() {
        return mRelation;
    }

    public UserBase getUserBase() {
        return mUserBase;
    }

    public boolean isBlack() {
        return isBlack;
    }

    public void setBlack(boolean black) {
        isBlack = black;
    }

    public void setCallBean(FansFollow callBean) {
        mCallBean = callBean;
    }

    public void setRelation(Relation relation) {
        mRelation = relation;
    }

    public void setUserBase(UserBase userBase) {
        mUserBase = userBase;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mCallBean, flags);
        dest.writeParcelable(mRelation, flags);
        dest.writeParcelable(mUserBase, flags);
    }

}
