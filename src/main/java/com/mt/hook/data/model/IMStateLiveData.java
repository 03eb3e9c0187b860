/*
 * Holds one app-wide IM connection state that observers can watch.
 */
package com.mt.hook.data.model;

import androidx.lifecycle.LiveData;

public class IMStateLiveData extends LiveData<IMState> {
    public static IMStateLiveData getInstance() {
        return SingletonFactory.sInstance;
    }

    /**
     * The holder class is loaded, and the instance created, on the first getInstance call.
     */
    private static class SingletonFactory {
        private static IMStateLiveData sInstance = new IMStateLiveData();
    }

    private IMStateLiveData() {
        super();
    }

    /**
     * postValue works from any thread; observers receive the value later on the main thread.
     */
    public void setState(IMState state) {
        postValue(state);
    }
}
