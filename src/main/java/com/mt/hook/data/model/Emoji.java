package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An emoji of the picker (read from the emoji.json asset): its name and Unicode code point.
 */
public class Emoji implements Parcelable {
    @SerializedName("name")
    private String mName;
    /**
     * A Unicode code point, not a UTF-16 char.
     */
    @SerializedName("code")
    private int mCode;

    public Emoji(String name, int code) {
        mName = name;
        mCode = code;
    }

    protected Emoji(Parcel in) {
        mName = in.readString();
        mCode = in.readInt();
    }

    public static final Creator<Emoji> CREATOR = new Creator<Emoji>() {
        @Override
        public Emoji createFromParcel(Parcel in) {
            return new Emoji(in);
        }

        @Override
        public Emoji[] newArray(int size) {
            return new Emoji[size];
        }
    };

    public String getName() {
        return mName;
    }

    /**
     * The emoji as text, ready to append to a message.
     */
    public String getUnicode() {
        // Code points above U+FFFF become a surrogate pair, e.g. 0x1F600 gives a string of length
        // 2. An invalid code point throws IllegalArgumentException.
        return new String(Character.toChars(mCode));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeInt(mCode);
    }
}
