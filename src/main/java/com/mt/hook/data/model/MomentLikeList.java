/*
 * Holds one entry of a momentNoticeData list: ids, a name, cover and photo URLs, text and a
 * creation time, each bound to a JSON key by its annotation. Its Parcel layout is a fixed sequence
 * that does not follow the field declaration order. MomentDetail and MomentLike rebuild their
 * lists through its CREATOR.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MomentLikeList implements Parcelable {
    @SerializedName(value = "theirid")
    private long theirid;
    @SerializedName(value = "momentId")
    private long momentId;
    @SerializedName(value = "name")
    private String name;
    @SerializedName(value = "coverUrl")
    private String coverUrl;
    /**
     * The JSON key momentPhoto is stored in the field named photo, so callers read it through
     * getPhoto.
     */
    @SerializedName(value = "momentPhoto")
    private String photo;
    @SerializedName(value = "content")
    private String content;
    /**
     * Kept as a raw long; this class does no unit conversion.
     */
    @SerializedName(value = "createtime")
    private long createtime;
    @SerializedName(value = "id")
    private long id;

    public long getTheirid() {
        return theirid;
    }

    public void setTheirid(long theirid) {
        this.theirid = theirid;
    }

    public long getMomentId() {
        return momentId;
    }

    public void setMomentId(long momentId) {
        this.momentId = momentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.coverUrl);
        dest.writeLong(this.createtime);
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeLong(this.theirid);
        dest.writeString(this.photo);
        dest.writeLong(this.momentId);
    }

    /**
     * Gson uses this constructor, and so does code that builds entries through the setters.
     */
    public MomentLikeList() {
    }

    protected MomentLikeList(Parcel in) {
        this.content = in.readString();
        this.coverUrl = in.readString();
        this.createtime = in.readLong();
        this.id = in.readLong();
        this.name = in.readString();
        this.theirid = in.readLong();
        this.photo = in.readString();
        this.momentId = in.readLong();
    }

    public static final Creator<MomentLikeList> CREATOR = new Creator<MomentLikeList>() {
        @Override
        public MomentLikeList createFromParcel(Parcel source) {
            return new MomentLikeList(source);
        }

        @Override
        public MomentLikeList[] newArray(int size) {
            return new MomentLikeList[size];
        }
    };
}
