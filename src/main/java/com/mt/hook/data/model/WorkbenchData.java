/*
 * Collects workbench figures (call, line and period time counters, connection rate, star score,
 * price, tag, union, cover URL) plus lists of labels, greetings, albums and heads, filled by Gson
 * from JSON and passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel share one fixed sequence of primitives and strings, with four typed lists
 * interleaved, ending with the public album list and the cover URL. That sequence follows neither
 * the declaration order nor alphabetical order, so any field added or moved must take the same
 * position on both sides. Nested lists depend on the CREATOR of Label, PrivatePhotos, SayHelloData
 * and WorkbenchLabel.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkbenchData implements Parcelable {

    /**
     * The call and period time counters are longs while the line counters are ints, so each parcel
     * read must use readLong or readInt to match its field's type.
     */
    @SerializedName ("callMonthTime")
    private long mCallMonthTime;
    @SerializedName ("callTodayTime")
    private long mCallTodayTime;
    @SerializedName ("connectionRate")
    private float mConnectionRate;
    @SerializedName ("countTime")
    private long mCountTime;
    @SerializedName ("coverUrl")
    private String mCoverUrl;
    @SerializedName ("days")
    private int mDays;
    /**
     * Parcelled as a typed list of WorkbenchLabel, so the content field of each label does not
     * survive a Parcel round trip.
     */
    @SerializedName ("heads")
    private List<WorkbenchLabel> heads;
    @SerializedName ("hostLabelData")
    private List<Label> mHostLabelData;
    @SerializedName ("hostSayHelloData")
    private List<SayHelloData> mHostSayHelloData;
    /**
     * Albums and public photos share the PrivatePhotos type but are written at separate positions,
     * so they never mix on read.
     */
    @SerializedName ("hostUserAlbums")
    private List<PrivatePhotos> mHostUserAlbums;
    @SerializedName ("hostUserPublic")
    private List<PrivatePhotos> mHostUserPublic;
    @SerializedName ("lineCountTime")
    private int mLineCountTime;
    @SerializedName ("lineDays")
    private int mLineDays;
    @SerializedName ("lineMonthTime")
    private int mLineMonthTime;
    @SerializedName ("lineTodayTime")
    private int mLineTodayTime;
    @SerializedName ("monthTime")
    private long mMonthTime;
    @SerializedName ("price")
    private long mPrice;
    /**
     * Written with writeDouble and read with readDouble, so the full double precision is kept.
     */
    @SerializedName ("star")
    private double mStar;
    @SerializedName ("tagId")
    private int mTagId;
    @SerializedName ("tagName")
    private String mTagName;
    @SerializedName ("times")
    private int mTimes;
    @SerializedName ("todayTime")
    private long mTodayTime;
    @SerializedName ("unionId")
    private String mUnionId;
    @SerializedName ("unionName")
    private String mUnionName;
    @SerializedName ("weekTime")
    private long mWeekTime;

    /**
     * Each read must mirror the write at the same position. For example, mPrice sits between the
     * label list and the album list, so reading it one step earlier would consume the label list's
     * size as part of a long.
     */
    protected WorkbenchData(Parcel in) {
        mConnectionRate = in.readFloat();
        mCountTime = in.readLong();
        mStar = in.readDouble();
        mTagId = in.readInt();
        mTagName = in.readString();
        mTodayTime = in.readLong();
        mUnionId = in.readString();
        mUnionName = in.readString();
        mWeekTime = in.readLong();
        mMonthTime = in.readLong();
        // createTypedArrayList reads the size written by writeTypedList, then one Label per entry
        // through Label.CREATOR. A list written as null comes back as null, not as an empty list.
        mHostLabelData = in.createTypedArrayList(Label.CREATOR);
        mPrice = in.readLong();
        mHostUserAlbums = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mHostSayHelloData = in.createTypedArrayList(SayHelloData.CREATOR);
        // Heads are rebuilt through WorkbenchLabel's Parcel constructor, which restores only
        // value, valueI18n, type and id.
        heads = in.createTypedArrayList(WorkbenchLabel.CREATOR);
        mLineCountTime = in.readInt();
        mLineMonthTime = in.readInt();
        mLineTodayTime = in.readInt();
        mDays = in.readInt();
        mTimes = in.readInt();
        mLineDays = in.readInt();
        mCallTodayTime = in.readLong();
        mCallMonthTime = in.readLong();
        mHostUserPublic = in.createTypedArrayList(PrivatePhotos.CREATOR);
        mCoverUrl = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild the object from a Parcel. newArray only
     * allocates an empty array of the requested length.
     */
    public static final Creator<WorkbenchData> CREATOR = new Creator<WorkbenchData>() {
        @Override
        public WorkbenchData createFromParcel(Parcel in) {
            return new WorkbenchData(in);
        }

        @Override
        public WorkbenchData[] newArray(int size) {
            return new WorkbenchData[size];
        }
    };

    public long getCallMonthTime() {
        return mCallMonthTime;
    }

    public long getCallTodayTime() {
        return mCallTodayTime;
    }

    public float getConnectionRate() {
        return mConnectionRate;
    }

    public long getCountTime() {
        return mCountTime;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public int getDays() {
        return mDays;
    }

    /**
     * Returns the stored list, not a copy, so callers that modify it change this object and what a
     * later writeToParcel sends.
     */
    public List<WorkbenchLabel> getHeads() {
        return heads;
    }

    public List<Label> getHostLabelData() {
        return mHostLabelData;
    }

    public List<SayHelloData> getHostSayHelloData() {
        return mHostSayHelloData;
    }

    public List<PrivatePhotos> getHostUserAlbums() {
        return mHostUserAlbums;
    }

    public List<PrivatePhotos> getHostUserPublic() {
        return mHostUserPublic;
    }

    public int getLineCountTime() {
        return mLineCountTime;
    }

    public int getLineDays() {
        return mLineDays;
    }

    public int getLineMonthTime() {
        return mLineMonthTime;
    }

    public int getLineTodayTime() {
        return mLineTodayTime;
    }

    public long getMonthTime() {
        return mMonthTime;
    }

    public long getPrice() {
        return mPrice;
    }

    public double getStar() {
        return mStar;
    }

    public int getTagId() {
        return mTagId;
    }

    public String getTagName() {
        return mTagName;
    }

    public int getTimes() {
        return mTimes;
    }

    public long getTodayTime() {
        return mTodayTime;
    }

    public String getUnionId() {
        return mUnionId;
    }

    public String getUnionName() {
        return mUnionName;
    }

    public long getWeekTime() {
        return mWeekTime;
    }

    public void setCallMonthTime(long callMonthTime) {
        mCallMonthTime = callMonthTime;
    }

    public void setCallTodayTime(long callTodayTime) {
        mCallTodayTime = callTodayTime;
    }

    public void setConnectionRate(float connectionRate) {
        mConnectionRate = connectionRate;
    }

    public void setCountTime(long countTime) {
        mCountTime = countTime;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setDays(int days) {
        mDays = days;
    }

    public void setHeads(List<WorkbenchLabel> heads) {
        this.heads = heads;
    }

    public void setHostLabelData(List<Label> hostLabelData) {
        mHostLabelData = hostLabelData;
    }

    public void setHostSayHelloData(List<SayHelloData> hostSayHelloData) {
        mHostSayHelloData = hostSayHelloData;
    }

    public void setHostUserAlbums(List<PrivatePhotos> hostUserAlbums) {
        mHostUserAlbums = hostUserAlbums;
    }

    public void setHostUserPublic(List<PrivatePhotos> hostUserPublic) {
        mHostUserPublic = hostUserPublic;
    }

    public void setLineCountTime(int lineCountTime) {
        mLineCountTime = lineCountTime;
    }

    public void setLineDays(int lineDays) {
        mLineDays = lineDays;
    }

    public void setLineMonthTime(int lineMonthTime) {
        mLineMonthTime = lineMonthTime;
    }

    public void setLineTodayTime(int lineTodayTime) {
        mLineTodayTime = lineTodayTime;
    }

    public void setMonthTime(long monthTime) {
        mMonthTime = monthTime;
    }

    public void setPrice(long price) {
        mPrice = price;
    }

    public void setStar(double star) {
        mStar = star;
    }

    public void setTagId(int tagId) {
        mTagId = tagId;
    }

    public void setTagName(String tagName) {
        mTagName = tagName;
    }

    public void setTimes(int times) {
        mTimes = times;
    }

    public void setTodayTime(long todayTime) {
        mTodayTime = todayTime;
    }

    public void setUnionId(String unionId) {
        mUnionId = unionId;
    }

    public void setUnionName(String unionName) {
        mUnionName = unionName;
    }

    public void setWeekTime(long weekTime) {
        mWeekTime = weekTime;
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The float comes first because the constructor begins with readFloat; putting any other
        // type ahead of it would misread every field after.
        dest.writeFloat(mConnectionRate);
        dest.writeLong(mCountTime);
        dest.writeDouble(mStar);
        dest.writeInt(mTagId);
        dest.writeString(mTagName);
        dest.writeLong(mTodayTime);
        dest.writeString(mUnionId);
        dest.writeString(mUnionName);
        dest.writeLong(mWeekTime);
        dest.writeLong(mMonthTime);
        // writeTypedList writes the size, or -1 for a null list, then each element through its own
        // writeToParcel.
        dest.writeTypedList(mHostLabelData);
        dest.writeLong(mPrice);
        dest.writeTypedList(mHostUserAlbums);
        dest.writeTypedList(mHostSayHelloData);
        dest.writeTypedList(heads);
        dest.writeInt(mLineCountTime);
        dest.writeInt(mLineMonthTime);
        dest.writeInt(mLineTodayTime);
        dest.writeInt(mDays);
        dest.writeInt(mTimes);
        dest.writeInt(mLineDays);
        dest.writeLong(mCallTodayTime);
        dest.writeLong(mCallMonthTime);
        // The public album list and the cover URL are the last two entries, so a field appended
        // after them must also be read after mCoverUrl.
        dest.writeTypedList(mHostUserPublic);
        dest.writeString(mCoverUrl);
    }
}
