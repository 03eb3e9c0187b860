/*
 * Holds one choosable report reason parsed by Gson: an id, a content string and an alternate
 * contenti18n string. It also carries a selected flag that the list code can toggle. All four
 * values pass through an Android Parcel in a single fixed order.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ReportReason implements Parcelable {
    @SerializedName("id")
    private int mId;
    @SerializedName("content")
    private String mContent;
    @SerializedName("contenti18n")
    private String mContenti18n;

    private boolean selected;

    public String getContent() {
        return mContent;
    }

    public String getContenti18n() {
        return mContenti18n;
    }

    public int getId() {
        return mId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content) {
        mContent = content;
    }

    public void setContenti18n(String contenti18n) {
        mContenti18n = contenti18n;
    }

    public void setId(int id) {
        mId = id;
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
        dest.writeInt(this.mId);
        dest.writeString(this.mContent);
        dest.writeString(this.mContenti18n);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public static final Creator<ReportReason> CREATOR = new Creator<ReportReason>() {
        @Override
        public ReportReason createFromParcel(Parcel in) {
            return new ReportReason(in);
        }

        @Override
        public ReportReason[] newArray(int size) {
            return new ReportReason[size];
        }
    };

    /**
     * Rebuilds the reason with its selection state, so a chosen item stays chosen after it passes
     * through a Parcel.
     */
    protected ReportReason(Parcel in) {
        this.mId = in.readInt();
        this.mContent = in.readString();
        this.mContenti18n = in.readString();
        this.selected = in.readByte() != 0;
    }
}
