/*
 * Holds an id and two text values, content and contenti18n, read by Gson from the same-named keys
 * and passed between Android components as a Parcelable.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HostState implements Parcelable {
    @SerializedName("id")
    private long id;
    @SerializedName("content")
    private String content;
    @SerializedName("contenti18n")
    private String contenti18n;

    /**
     * Reads the id, then the two strings, in the order writeToParcel writes them. readString gives
     * back null where a null was written, so a null content survives the round trip.
     */
    protected HostState(Parcel in) {
        id = in.readLong();
        content = in.readString();
        contenti18n = in.readString();
    }

    public static final Creator<HostState> CREATOR = new Creator<HostState>() {
        @Override
        public HostState createFromParcel(Parcel in) {
            return new HostState(in);
        }

        @Override
        public HostState[] newArray(int size) {
            return new HostState[size];
        }
    };

    public String getContent() {
        return content;
    }

    public String getContenti18n() {
        return contenti18n;
    }

    public long getId() {
        return id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContenti18n(String contenti18n) {
        this.contenti18n = contenti18n;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here, the long, then content, then contenti18n, is the layout the Parcel
     * constructor depends on. A new field has to be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeString(contenti18n);
    }

}
