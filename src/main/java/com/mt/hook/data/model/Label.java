/*
 * Describes one label as Gson reads it, with code, id, index, language, name, type and
 * contenti18n, plus a selected flag held only in memory. It is a Parcelable, but writeToParcel
 * leaves the selected flag out, so a label rebuilt from a Parcel is always unselected.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Label implements Parcelable {
    @SerializedName("code")
    private String mCode;
    @SerializedName("id")
    private int mId;
    @SerializedName("labelIndex")
    private int mLabelIndex;
    @SerializedName("language")
    private String mLanguage;
    /**
     * Defaults to the string 1 when the no-argument constructor runs. If Gson builds the label
     * that way and the JSON has no name key, this default stays.
     */
    @SerializedName("name")
    private String mName = "1";
    @SerializedName("labelType")
    private String mLabelType;
    @SerializedName("contenti18n")
    private String mContenti18n;

    /**
     * Has no SerializedName, so Gson maps it only from a key spelled selected.
     */
    private boolean selected;

    public Label() {
    }

    public String getCode() {
        return mCode;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getId() {
        return mId;
    }

    public int getLabelIndex() {
        return mLabelIndex;
    }

    public String getLabelType() {
        return mLabelType;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public String getName() {
        return mName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCode(String code) {
        mCode = code;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setLabelIndex(int labelIndex) {
        mLabelIndex = labelIndex;
    }

    public void setLabelType(String labelType) {
        mLabelType = labelType;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mCode);
        dest.writeInt(mId);
        dest.writeInt(mLabelIndex);
        dest.writeString(mLanguage);
        dest.writeString(mName);
        dest.writeString(mLabelType);
        dest.writeString(mContenti18n);
    }

    /**
     * Reads the seven fields in writeToParcel's order. The name comes straight from the Parcel, so
     * a null written there replaces the default 1 with null.
     */
    protected Label(Parcel in) {
        mCode = in.readString();
        mId = in.readInt();
        mLabelIndex = in.readInt();
        mLanguage = in.readString();
        mName = in.readString();
        mLabelType = in.readString();
        mContenti18n = in.readString();
    }

    public static final Creator<Label> CREATOR = new Creator<Label>() {
        @Override
        public Label createFromParcel(Parcel in) {
            return new Label(in);
        }

        @Override
        public Label[] newArray(int size) {
            return new Label[size];
        }
    };
}
