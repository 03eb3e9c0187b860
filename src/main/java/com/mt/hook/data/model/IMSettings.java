/*
 * Describes the connection settings for an IM server (server URL, username, password and client
 * id) as a Room entity in table im_settings that Gson can also fill from JSON.
 */
package com.mt.hook.data.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "im_settings")
public class IMSettings {
    /**
     * Room assigns the id on insert when it is 0, so new rows keep the default 0. It has no
     * SerializedName, so Gson fills it only from a key named mId.
     */
    @PrimaryKey(autoGenerate = true)
    private long mId;

    @SerializedName("serverUrl")
    @ColumnInfo(name = "server_url")
    private String mServerUrl;

    @SerializedName("username")
    @ColumnInfo(name = "username")
    private String mUsername;

    @SerializedName("pwd")
    @ColumnInfo(name = "pwd")
    private String mPwd;

    @SerializedName("clientId")
    @ColumnInfo(name = "client_id")
    private String mClientId;

    public String getClientId() {
        return mClientId;
    }

    public long getId() {
        return mId;
    }

    public String getPwd() {
        return mPwd;
    }

    public String getServerUrl() {
        return mServerUrl;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setPwd(String pwd) {
        mPwd = pwd;
    }

    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

    public void setUsername(String username) {
        mUsername = username;
    }
}
