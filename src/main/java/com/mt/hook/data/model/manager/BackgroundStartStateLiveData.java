/*
 * Same holder-class singleton pattern for a separate LiveData<Boolean>; the private constructor
 * blocks other instances.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

public class BackgroundStartStateLiveData extends LiveData<Boolean> {
    private static class SingletonFactory {
        private static BackgroundStartStateLiveData sInstance = new BackgroundStartStateLiveData();
    }
    public static BackgroundStartStateLiveData getInstance() {
        return SingletonFactory.sInstance;
    }
    private BackgroundStartStateLiveData() {
    }
    /**
     * Hands the value to the main thread via postValue, so observers see it asynchronously, not on
     * return.
     */
    public void setState(boolean state) {
        postValue(state);
    }
}
