/*
 * Generic envelope of an IM message. Gson fills the payload type, sender id, sender, send time,
 * message id, live-room user id, and the body as type T. The type field names which payload class
 * fits the body. The body is decoded as whatever T is given in the Gson type used for parsing.
 */
package com.mt.hook.data.im.payload;

import com.google.gson.annotations.SerializedName;
import com.mt.hook.data.model.ChatUser;

/**
 * Includes all the payload type, but does not include content detail.
 *
 * @param <T> type of the message body
 */
public class PayloadWrapper<T> {
    /**
     * Gson matches the JSON string to a PayloadType constant by name; a string with no matching
     * constant leaves this field null.
     */
    @SerializedName("type")
    private PayloadType mPayloadType;

    @SerializedName("sendUserId")
    private long mSenderId;

    @SerializedName("sendUser")
    private ChatUser mUser;
    /**
     * Gson can only build a concrete T when given the full generic type, for example through a
     * TypeToken; with the raw class, the body comes back as a map.
     */
    @SerializedName("body")
    private T mPayload;

    /**
     * Raw long read from sendTime; its unit is not defined here.
     */
    @SerializedName("sendTime")
    private long mTime;

    @SerializedName("msgId")
    private String mMsgId;

    /**
     * 直播间 UserId
     */
    @SerializedName("liveUid")
    private long mLiveUid;

    public long getLiveUid() {
        return mLiveUid;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public T getPayload() {
        return mPayload;
    }

    public PayloadType getPayloadType() {
        return mPayloadType;
    }

    public long getSenderId() {
        return mSenderId;
    }

    public long getTime() {
        return mTime;
    }

    public ChatUser getUser() {
        return mUser;
    }

    public void setLiveUid(long liveUid) {
        mLiveUid = liveUid;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public void setPayload(T payload) {
        mPayload = payload;
    }

    public void setPayloadType(PayloadType payloadType) {
        mPayloadType = payloadType;
    }

    public void setSenderId(long senderId) {
        mSenderId = senderId;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public void setUser(ChatUser user) {
        mUser = user;
    }

}
