/*
 * Gson model holding one LiveEntity from JSON key "live", left null if that key is absent.
 */
package com.mt.hook.data.model.live;

import com.google.gson.annotations.SerializedName;

public class FullLiveEntity {


    @SerializedName("live")
    private LiveEntity mLive;

    public LiveEntity getLive() {
        return mLive;
    }

    public void setLive(LiveEntity live) {
        mLive = live;
    }
}
