package com.mt.hook.ui.widget.rewardlayout.model;

/**
 * What RewardLayout keeps about a shown entry: when it last arrived or was updated.
 */
public class Metadata {

    /**
     * This is the uptimeMillis of the last arrival or update, and 0 until the entry is shown.
     */
    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
