/*
 * Carries the text and an optional uploaded file of a moment before it is posted. Gson maps it by
 * the annotated keys, a Parcel carries it as content then file, and toString builds a JSON-like
 * text by hand.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MomentDraft implements Parcelable {
    @SerializedName("content")
    private String content;

    @SerializedName(value = "file")
    private FileUploadToken file;

    /**
     * The public no-argument constructor lets callers build a draft and fill it through the
     * setters.
     */
    public MomentDraft() {
    }

    public String getContent() {
        return content;
    }

    public FileUploadToken getFile() {
        return file;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFile(FileUploadToken file) {
        this.file = file;
    }

    @Override
    public String toString() {
        // Without a file the text holds only the content key; otherwise the file's own toString
        // follows it. A draft with content hi and no file gives {"content": "hi"}.
        if (file == null) {
            return "{\"content\": \"" + content + "\"}";
        } else {
            return "{\"content\": \"" + content + "\",\n\"file\": " + file.toString() + "}";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeParcelable(this.file, flags);
    }

    protected MomentDraft(Parcel in) {
        this.content = in.readString();
        this.file = in.readParcelable(FileUploadToken.class.getClassLoader());
    }

    public static final Parcelable.Creator<MomentDraft> CREATOR = new Parcelable.Creator<MomentDraft>() {
        @Override
        public MomentDraft createFromParcel(Parcel source) {
            return new MomentDraft(source);
        }

        @Override
        public MomentDraft[] newArray(int size) {
            return new MomentDraft[size];
        }
    };
}
