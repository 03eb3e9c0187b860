/*
 * A generic envelope that Gson fills through the SerializedName keys. status decides success and
 * data holds the typed payload. The two-argument constructor builds a response on the client and
 * copies the English message into both message fields.
 */
package com.mt.hook.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to every API call: a status, its message in the user's language and in
 * English, and the call's data.
 */
public class ApiResponse<T> {

    @SerializedName("status")
    private ErrorCode mStatus;
    @SerializedName("message")
    private String mMessage;
    @SerializedName("messageEn")
    private String mMessageEn;
    @SerializedName("data")
    private T mData;

    public ApiResponse() {
    }

    /**
     * data stays null here, so callers must check isOk before reading getData.
     */
    public ApiResponse(ErrorCode status, String messageEn) {
        mStatus = status;
        mMessage = messageEn;
        mMessageEn = messageEn;
    }

    /**
     * Only S_OK counts as ok. A status missing from the JSON leaves the field null, which is not
     * ok.
     */
    public boolean isOk() {
        return mStatus == ErrorCode.S_OK;
    }

    public boolean isSuccess() {
        return isOk();
    }

    public ErrorCode getStatus() {
        return mStatus;
    }

    public void setStatus(ErrorCode status) {
        mStatus = status;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getMessageEn() {
        return mMessageEn;
    }

    public void setMessageEn(String messageEn) {
        mMessageEn = messageEn;
    }

    public T getData() {
        return mData;
    }
}
