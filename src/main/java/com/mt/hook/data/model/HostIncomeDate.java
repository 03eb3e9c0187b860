/*
 * Describes one date entry for income details: a Date plus flags saying whether it stands for a
 * month and whether it is enabled. Code builds it through the public constructor and passes it
 * between components as a Parcel. In the Parcel, the two flags go as bytes and the Date as a
 * Serializable.
 */
package com.mt.hook.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 收益详情的日期
 */
public class HostIncomeDate implements Parcelable {

    /**
     * Stores the given Date reference as is, so later changes to that Date show through getDate.
     */
    public HostIncomeDate(Date date, boolean isMonth, boolean isEnable) {
        mDate = date;
        this.isMonth = isMonth;
        this.isEnable = isEnable;
    }

    private Date mDate;
    private boolean isMonth;
    private boolean isEnable;

    public Date getDate() {
        return mDate;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public boolean isMonth() {
        return isMonth;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setMonth(boolean month) {
        isMonth = month;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two flags are written, month before enable, followed by the date; the reader expects
     * them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.isMonth ? 1 : 0));
        dest.writeByte((byte) (this.isEnable ? 1 : 0));
        dest.writeSerializable(this.mDate);
    }

    /**
     * Reads the same values in the same order as writeToParcel, month first.
     */
    protected HostIncomeDate(Parcel in) {
        this.isMonth = in.readByte() != 0;
        this.isEnable = in.readByte() != 0;
        // The cast holds because the value written was mDate, a Date. A null mDate comes back as
        // null.
        this.mDate = (Date) in.readSerializable();
    }

    public static final Creator<HostIncomeDate> CREATOR = new Creator<HostIncomeDate>() {
        @Override
        public HostIncomeDate createFromParcel(Parcel source) {
            return new HostIncomeDate(source);
        }

        @Override
        public HostIncomeDate[] newArray(int size) {
            return new HostIncomeDate[size];
        }
    };
}
