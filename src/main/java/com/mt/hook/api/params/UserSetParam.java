/*
 * Gson request body for setting profile fields: cover URL, name, gender, birthday, title, country
 * and a new-user flag. The two constructors fill different subsets, and fields a constructor skips
 * stay at Java defaults (null, 0 or false). Getters and setters cover every field except the
 * new-user flag, which only the second constructor sets.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class UserSetParam extends BaseParam {

    @SerializedName("birthday")
    private long mBirthday;
    @SerializedName("country")
    private String mCountry;
    @SerializedName("coverUrl")
    private String mCoverUrl;
    @SerializedName("gender")
    private int mGender;
    @SerializedName("name")
    private String mName;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("newUser")
    private boolean mNewUser;

    /**
     * Full profile form; newUser stays false.
     */
    public UserSetParam(String coverUrl, String name, int gender, long birthday, String title, String country) {
        mCoverUrl = coverUrl;
        mName = name;
        mGender = gender;
        mBirthday = birthday;
        mTitle = title;
        mCountry = country;
    }

    /**
     * New-user form; gender stays 0 and title and country stay null, so the request still carries
     * gender 0 because primitives are always written.
     */
    public UserSetParam(String coverUrl, String name, long birthday, boolean isNewUser) {
        mCoverUrl = coverUrl;
        mName = name;
        mBirthday = birthday;
        mNewUser = isNewUser;
    }

    public long getBirthday() {
        return mBirthday;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public int getGender() {
        return mGender;
    }

    public String getName() {
        return mName;
    }

    public String getTitle() {
        return mTitle;
    }


    /**
     * The setters let a caller adjust an instance built by either constructor, for example to fill
     * in gender on one made with the four-argument form.
     */
    public void setBirthday(long birthday) {
        mBirthday = birthday;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    public void setCoverUrl(String coverUrl) {
        mCoverUrl = coverUrl;
    }

    public void setGender(int gender) {
        mGender = gender;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
