// Stand-in for FaceUnity's Filter entity (a demo-module class, not on Maven Central): a named filter
// with its label, sample icon, strength and selection; parcelable, as the beauty dialogs pass it.
package com.faceunity.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a filter between screens as a parcel: the constructor reading a Parcel takes the fields
 * in the order writeToParcel writes them, with selected sent as one byte.
 */
public class Filter implements Parcelable {

    private final String name;
    private final int description;
    private final int iconId;
    private float level;
    private boolean selected;

    public Filter(String name, int description, int iconId, float level) {
        this.name = name;
        this.description = description;
        this.iconId = iconId;
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public int getDescription() {
        return description;
    }

    public int getIconId() {
        return iconId;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected Filter(Parcel in) {
        name = in.readString();
        description = in.readInt();
        iconId = in.readInt();
        level = in.readFloat();
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(description);
        dest.writeInt(iconId);
        dest.writeFloat(level);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Filter> CREATOR = new Creator<Filter>() {
        @Override
        public Filter createFromParcel(Parcel in) {
            return new Filter(in);
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };
}
