package com.mt.hook.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recharge page of one country: the user's balance and the payment channels.
 */
public class ChargeData {
    @SerializedName("account")
    private AccountData mAccount;
    @SerializedName("channels")
    private List<ChargeChannelData> mChargeChannelData;

    public AccountData getAccount() {
        return mAccount;
    }

    /**
     * This is null when the JSON has no channels key.
     */
    public List<ChargeChannelData> getChargeChannelData() {
        return mChargeChannelData;
    }
}
