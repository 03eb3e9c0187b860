/*
 * Holds one moment post from JSON and can travel as a Parcel. Its fields are text, cover, picture
 * and video strings, width and height, like and follow state, name, age, theirid and momentId. The
 * parcel layout writes fifteen values including the isVideo flag, in an order unlike the
 * declaration order, so the constructor and writeToParcel must change together.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Moment implements Parcelable {
    @SerializedName("age")
    private int age;

    @SerializedName("content")
    private String content;

    @SerializedName("coverUrl")
    private String coverUrl;

    @SerializedName("createtime")
    private long createtime;

    @SerializedName("follow")
    private boolean follow;

    @SerializedName("height")
    private int height;

    @SerializedName("likeStatus")
    private boolean likeStatus;

    @SerializedName("likes")
    private int likes;

    @SerializedName("momentId")
    private long momentId;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    @SerializedName("theirid")
    private long theirid;

    @SerializedName("video")
    private String video;

    @SerializedName("width")
    private int width;

    /**
     * This flag has no SerializedName annotation, so Gson with default naming looks for a JSON key
     * named isVideo. It is set through setVideo(boolean) and is carried in the Parcel as the last
     * byte.
     */
    private boolean isVideo;

    /**
     * Reads the fifteen values in the same order writeToParcel writes them. The three booleans
     * likeStatus, follow and isVideo each come from a byte, where nonzero means true.
     */
    protected Moment(Parcel in) {
        content = in.readString();
        coverUrl = in.readString();
        createtime = in.readLong();
        likes = in.readInt();
        likeStatus = in.readByte() != 0;
        momentId = in.readLong();
        name = in.readString();
        picture = in.readString();
        video = in.readString();
        theirid = in.readLong();
        age = in.readInt();
        follow = in.readByte() != 0;
        width = in.readInt();
        height = in.readInt();
        isVideo = in.readByte() != 0;
    }

    public static final Creator<Moment> CREATOR = new Creator<Moment>() {
        @Override
        public Moment createFromParcel(Parcel in) {
            return new Moment(in);
        }

        @Override
        public Moment[] newArray(int size) {
            return new Moment[size];
        }
    };

    public int getAge() {
        return age;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreatetime() {
        return createtime;
    }

    public int getHeight() {
        return height;
    }

    public int getLikes() {
        return likes;
    }

    public long getMomentId() {
        return momentId;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public long getTheirid() {
        return theirid;
    }

    public String getVideo() {
        return video;
    }

    public int getWidth() {
        return width;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isLikeStatus() {
        return likeStatus;
    }

    /**
     * Returns the separate flag, which does not depend on whether the video string is set.
     */
    public boolean isVideo() {
        return isVideo;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * An int overload of the id setter: the int widens to the long field, so setMomentId(5) and
     * setMomentId(5L) store the same value.
     */
    public void setMomentId(int id) {
        this.momentId = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setTheirid(long theirid) {
        this.theirid = theirid;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(coverUrl);
        dest.writeLong(createtime);
        dest.writeInt(likes);
        dest.writeByte((byte) (likeStatus ? 1 : 0));
        // momentId and theirid go out with writeLong to match their long fields, while likes, age,
        // width and height use writeInt.
        dest.writeLong(momentId);
        dest.writeString(name);
        dest.writeString(picture);
        dest.writeString(video);
        dest.writeLong(theirid);
        dest.writeInt(age);
        dest.writeByte((byte) (follow ? 1 : 0));
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByte((byte) (isVideo ? 1 : 0));
    }

    /**
     * Java picks this overload for long arguments and the int one for int arguments, and both end
     * up in momentId.
     */
    public void setMomentId(long id) {
        this.momentId = id;
    }

    /**
     * Shares the name of setVideo(String) but sets the isVideo flag, not the video string. The
     * argument type decides which one runs, so setVideo(true) and setVideo("x") touch different
     * fields.
     */
    public void setVideo(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
