/*
 * Holds a process-wide moment counter, published as LiveData from one lazily created instance.
 */
package com.mt.hook.data.model;

import androidx.lifecycle.LiveData;

public class MomentCountLiveData extends LiveData<Integer> {
    private int count;

    private MomentCountLiveData() {}

    private static class SingletonFactory {
        private static MomentCountLiveData sInstance = new MomentCountLiveData();
    }

    public static MomentCountLiveData getInstance() {
        return SingletonFactory.sInstance;
    }

    /**
     * Adds a delta to the running total: with count 3, post(2) publishes 5.
     */
    public void post(int count) {
        this.count += count;
        postValue(this.count);
    }

    /**
     * Replaces the total instead of adding to it.
     */
    public void setCount(int count) {
        this.count = count;
        postValue(count);
    }
}
