package com.mt.hook.data.im.payload;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Outgoing text of the live room and in-call chat.
 */
public class PubSendBody {

    @SerializedName(value = "body")
    private String mBody;

    public void setBody(String mBody) {
        this.mBody = mBody;
    }

    @NonNull
    @Override
    public String toString() {
        // Gives {"body":"..."}. Gson leaves out a null body, which gives {}.
        return new Gson().toJson(this);
    }
}
