package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The host's income statistics of one day or month.
 */
public class DailyIncome {
    /**
     * This is null when the JSON has no hostStatIncomeData key.
     */
    @SerializedName("hostStatIncomeData")
    private HostStatIncomeData mHostStatIncomeData;

    public HostStatIncomeData getHostStatIncomeData() {
        return mHostStatIncomeData;
    }
}
