/*
 * Defines the row stored in the Room table user, one row per uid because uid is the primary key.
 * Room maps each private field to the column named in @ColumnInfo and reads and writes it through
 * the matching getter and setter, so each field needs both accessors for Room to map it. No
 * constructor is declared, so Room creates rows with the implicit no-arg constructor and then
 * calls the setters. List-valued fields cannot be stored directly and rely on the type converters
 * named on the class and on the three photo lists.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.mt.hook.db.converter.LabelsConverter;
import com.mt.hook.db.converter.PrivatePhotosConverter;

import java.util.List;

@Entity(tableName = "user")
@TypeConverters(LabelsConverter.class)
public class User {
    @ColumnInfo(name = "uid")
    @PrimaryKey
    private long mUid;

    @ColumnInfo(name = "name")
    private String mName;

    @ColumnInfo(name = "pwd")
    private String mPwd;

    @ColumnInfo(name = "gender")
    private String mGender;

    @ColumnInfo(name = "status")
    private String mStatus;

    @ColumnInfo(name = "phoneNumber")
    private String mPhoneNumber;

    @ColumnInfo(name = "token")
    private String mToken;

    @ColumnInfo(name = "login")
    private boolean mLogin;

    @ColumnInfo(name = "title")
    private String mTitle;

    /**
     * Room cannot store a List<String> column by itself, and no field-level converter is declared
     * here. This column therefore relies on a converter in scope, and LabelsConverter is the one
     * this class names.
     */
    @ColumnInfo(name = "covers")
    private List<String> mCovers;

    @ColumnInfo(name = "audit")
    private boolean mAudit;

    @ColumnInfo(name = "bio")
    private String mBio;

    @ColumnInfo(name = "level")
    private long level;

    @ColumnInfo(name = "age")
    private int mAge;

    @ColumnInfo(name = "ext_bound")
    private boolean mExtBound;

    @ColumnInfo(name = "phone_bound")
    private boolean mPhoneBound;

    @ColumnInfo(name = "unionId")
    private int mUnionId;

    @ColumnInfo(name = "workTime")
    private int mWorkTime;

    /**
     * Each of the three PrivatePhotos lists names PrivatePhotosConverter on the field. Room turns
     * the whole list into one column value when saving and back into a list when loading.
     */
    @ColumnInfo(name = "userPrivatePhotos")
    @TypeConverters(PrivatePhotosConverter.class)
    private List<PrivatePhotos> mUserPrivatePhotos;

    @ColumnInfo(name = "userPrivateVideos")
    @TypeConverters(PrivatePhotosConverter.class)
    private List<PrivatePhotos> mUserPrivateVideos;

    @ColumnInfo(name = "userPublics")
    @TypeConverters(PrivatePhotosConverter.class)
    private List<PrivatePhotos> mUserPublics;

    /**
     * Price and star are doubles, so Room gives these columns REAL affinity and they hold binary
     * floating-point values rather than exact decimals.
     */
    @ColumnInfo(name = "price")
    private double mPrice;

    @ColumnInfo(name = "star")
    private double mStar;

    @ColumnInfo(name = "avatar")
    private String mAvatar;

    @ColumnInfo(name = "country")
    private String mCountry;

    @ColumnInfo(name = "infoStatus")
    private String mInfoStatus;

    @ColumnInfo(name = "jewel")
    private long mJewel;

    @ColumnInfo(name = "successRate")
    private int mSuccessRate;

    @ColumnInfo(name = "short_id")
    private long mShortId;

    @ColumnInfo(name = "birthday")
    private long mBirthday;

    /**
     * Room stores booleans such as vip, login and audit as INTEGER 0 or 1.
     */
    @ColumnInfo(name = "vip")
    private boolean mVip;

    public int getAge() {
        return mAge;
    }

    public String getAvatar() {
        return mAvatar;
    }

    public String getBio() {
        return mBio;
    }

    public long getBirthday() {
        return mBirthday;
    }

    public String getCountry() {
        return mCountry;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * object.
     */
    public List<String> getCovers() {
        return mCovers;
    }

    public String getGender() {
        return mGender;
    }

    public String getInfoStatus() {
        return mInfoStatus;
    }

    public long getJewel() {
        return mJewel;
    }

    public long getLevel() {
        return level;
    }

    public String getName() {
        return mName;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public double getPrice() {
        return mPrice;
    }

    public String getPwd() {
        return mPwd;
    }

    public long getShortId() {
        return mShortId;
    }

    public double getStar() {
        return mStar;
    }

    public String getStatus() {
        return mStatus;
    }

    public int getSuccessRate() {
        return mSuccessRate;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getToken() {
        return mToken;
    }

    public long getUid() {
        return mUid;
    }

    public int getUnionId() {
        return mUnionId;
    }

    public List<PrivatePhotos> getUserPrivatePhotos() {
        return mUserPrivatePhotos;
    }

    public List<PrivatePhotos> getUserPrivateVideos() {
        return mUserPrivateVideos;
    }

    public List<PrivatePhotos> getUserPublics() {
        return mUserPublics;
    }

    public int getWorkTime() {
        return mWorkTime;
    }

    public boolean isAudit() {
        return mAudit;
    }

    public boolean isExtBound() {
        return mExtBound;
    }

    public boolean isLogin() {
        return mLogin;
    }

    public boolean isPhoneBound() {
        return mPhoneBound;
    }

    public boolean isVip() {
        return mVip;
    }

    public void setAge(int mAge) {
        this.mAge = mAge;
    }

    public void setAudit(boolean mAudit) {
        this.mAudit = mAudit;
    }

    public void setAvatar(String mAvatar) {
        this.mAvatar = mAvatar;
    }

    public void setBio(String mBio) {
        this.mBio = mBio;
    }

    public void setBirthday(long mBirthday) {
        this.mBirthday = mBirthday;
    }

    public void setCountry(String mCountry) {
        this.mCountry = mCountry;
    }

    /**
     * Keeps the passed list reference as given, and a null argument leaves the field null.
     */
    public void setCovers(List<String> mCovers) {
        this.mCovers = mCovers;
    }

    public void setExtBound(boolean mExtBound) {
        this.mExtBound = mExtBound;
    }

    public void setGender(String mGender) {
        this.mGender = mGender;
    }

    public void setInfoStatus(String mInfoStatus) {
        this.mInfoStatus = mInfoStatus;
    }

    public void setJewel(long mJewel) {
        this.mJewel = mJewel;
    }

    public void setLevel(long level) {
        this.level = level;
    }

    public void setLogin(boolean mLogin) {
        this.mLogin = mLogin;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setPhoneBound(boolean mPhoneBound) {
        this.mPhoneBound = mPhoneBound;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setPrice(double mPrice) {
        this.mPrice = mPrice;
    }

    public void setPwd(String mPwd) {
        this.mPwd = mPwd;
    }

    public void setShortId(long mShortId) {
        this.mShortId = mShortId;
    }

    public void setStar(double mStar) {
        this.mStar = mStar;
    }

    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setSuccessRate(int mSuccessRate) {
        this.mSuccessRate = mSuccessRate;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    public void setUid(long mUid) {
        this.mUid = mUid;
    }

    public void setUnionId(int mUnionId) {
        this.mUnionId = mUnionId;
    }

    public void setUserPrivatePhotos(List<PrivatePhotos> mUserPrivatePhotos) {
        this.mUserPrivatePhotos = mUserPrivatePhotos;
    }

    public void setUserPrivateVideos(List<PrivatePhotos> mUserPrivateVideos) {
        this.mUserPrivateVideos = mUserPrivateVideos;
    }

    public void setUserPublics(List<PrivatePhotos> mUserPublics) {
        this.mUserPublics = mUserPublics;
    }

    public void setVip(boolean mVip) {
        this.mVip = mVip;
    }

    public void setWorkTime(int mWorkTime) {
        this.mWorkTime = mWorkTime;
    }
}
