/*
 * Delivery receipt for a sent message. Gson fills a receipt type string, the client message id, a
 * limit number and an optional data object. The type string is compared against the constants in
 * Type.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;

/**
 * 消息回执
 */
public class Receipt {

    /**
     * Uses string constants rather than an enum, so a receipt type that has no constant here still
     * deserializes and stays readable through getType.
     */
    public static class Type {
        public static final String REFUSE_MSG_LIMIT = "REFUSE_MSG_LIMIT";
        public static final String DELIVER_PAY = "DELIVER_PAY";
        public static final String REFUSE = "REFUSE";
        public static final String DELIVER = "DELIVER";
        public static final String REFUSE_BLACK = "REFUSE_BLACK";
        public static final String DELIVER_AWARD = "DELIVER_AWARD";
        public static final String DELIVER_LIMIT = "DELIVER_LIMIT";
        public static final String REFUSE_UNKNOWN = "REFUSE_UNKNOWN";
        public static final String REFUSE_BALANCE = "REFUSE_BALANCE";
    }

    /**
     * 回执类型，取值见 {@link Type}
     */
    @SerializedName("type")
    private String mType;

    /**
     * Long read from clientMsgId; it stays zero when the key is absent, because Gson leaves the
     * primitive default in place.
     */
    @SerializedName("clientMsgId")
    private long mClientMsgId;

    /**
     * 限制类型
     */
    @SerializedName("limit")
    private int mLimit;

    public long getClientMsgId() {
        return mClientMsgId;
    }

    /**
     * Returns the data object, which is null when the JSON has no data key.
     */
    public ReceiptData getData() {
        return mData;
    }

    public int getLimit() {
        return mLimit;
    }

    public String getType() {
        return mType;
    }

    public void setClientMsgId(long clientMsgId) {
        mClientMsgId = clientMsgId;
    }

    public void setData(ReceiptData data) {
        mData = data;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public void setType(String type) {
        mType = type;
    }

    /**
     * Declared after the accessors, but Gson maps fields by their annotations, not by position, so
     * the data key is still read.
     */
    @SerializedName("data")
    private ReceiptData mData;

}
