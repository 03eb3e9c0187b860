/*
 * Holds one workbench label (value, localized value, type and id), mapped by Gson and passed
 * between components as a Parcelable. Only those four strings take part in the Parcel format.
 * content has no SerializedName, so Gson maps it under its own field name, but it is never written
 * to a Parcel. A label rebuilt from a Parcel therefore has null content.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WorkbenchLabel implements Parcelable {

    @SerializedName ("value")
    private String value;
    /**
     * The JSON key is the all-lower-case "valuei18n" while the field is valueI18n. Gson matches
     * the annotation, not the field name.
     */
    @SerializedName ("valuei18n")
    private String valueI18n;
    @SerializedName ("type")
    private String type;
    @SerializedName ("id")
    private String id;
    private String content;

    /**
     * This public no-arg constructor lets a label be built empty and then filled with setters.
     */
    public WorkbenchLabel() {
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getValueI18n() {
        return valueI18n;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueI18n(String valueI18n) {
        this.valueI18n = valueI18n;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
        dest.writeString(valueI18n);
        dest.writeString(type);
        dest.writeString(id);
    }

    /**
     * Reads the four strings in the order writeToParcel writes them and leaves content null.
     */
    protected WorkbenchLabel(Parcel in) {
        value = in.readString();
        valueI18n = in.readString();
        type = in.readString();
        id = in.readString();
    }

    public static final Creator<WorkbenchLabel> CREATOR = new Creator<WorkbenchLabel>() {
        @Override
        public WorkbenchLabel createFromParcel(Parcel in) {
            return new WorkbenchLabel(in);
        }

        @Override
        public WorkbenchLabel[] newArray(int size) {
            return new WorkbenchLabel[size];
        }
    };
}
