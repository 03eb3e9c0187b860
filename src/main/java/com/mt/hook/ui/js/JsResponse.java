/*
 * Type and content strings, filled by Gson from their JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.mt.hook.ui.js;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class JsResponse implements Parcelable {
    @SerializedName("type")
    private String type;
    @SerializedName("content")
    private String content;

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other swaps the
     * two values.
     */
    protected JsResponse(Parcel in) {
        type = in.readString();
        content = in.readString();
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable requires this static field; the platform uses it to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<JsResponse> CREATOR =
            new Creator<JsResponse>() {
                @Override
                public JsResponse createFromParcel(Parcel in) {
                    return new JsResponse(in);
                }

                @Override
                public JsResponse[] newArray(int size) {
                    return new JsResponse[size];
                }
            };
}
