/*
 * Holds a tag with an integer id, a name and a localized content string from JSON. It is parcelled
 * as one int followed by two strings.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AnchorTag implements Parcelable {
    @SerializedName("id")
    private int mId;
    @SerializedName("tagName")
    private String mTagName;
    /**
     * The JSON key is lowercase "contenti18n", unlike the "contentI18n" key in AskForGift. Gson
     * matches keys case-sensitively.
     */
    @SerializedName("contenti18n")
    private String mContenti18n;

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getId() {
        return mId;
    }

    public String getTagName() {
        return mTagName;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mTagName);
        dest.writeString(this.mContenti18n);
    }

    public static final Creator<AnchorTag> CREATOR = new Creator<AnchorTag>() {
        @Override
        public AnchorTag createFromParcel(Parcel source) {
            return new AnchorTag(source);
        }

        @Override
        public AnchorTag[] newArray(int size) {
            return new AnchorTag[size];
        }
    };

    /**
     * Reads id, tagName and contenti18n in the order written. The two strings share a type, so a
     * swap would not throw; it would only exchange their values.
     */
    protected AnchorTag(Parcel in) {
        this.mId = in.readInt();
        this.mTagName = in.readString();
        this.mContenti18n = in.readString();
    }
}
