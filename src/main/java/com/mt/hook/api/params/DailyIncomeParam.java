/*
 * Request body that adds a date string and a boolean to the BaseParam fields, with getters and
 * setters for both.
 */
package com.mt.hook.api.params;

import com.google.gson.annotations.SerializedName;

public class DailyIncomeParam extends BaseParam {
    @SerializedName("date")
    private String mDate;

    /**
     * The value called week in the constructor and accessors goes out under the JSON key month.
     */
    @SerializedName("month")
    private boolean mWeek;

    public DailyIncomeParam(String date, boolean week) {
        mDate = date;
        mWeek = week;
    }

    public String getDate() {
        return mDate;
    }

    public boolean isWeek() {
        return mWeek;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setWeek(boolean week) {
        mWeek = week;
    }
}
