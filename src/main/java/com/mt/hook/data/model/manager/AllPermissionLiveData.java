/*
 * Process-wide LiveData<Boolean> singleton, built lazily by the nested holder class when
 * getInstance first runs.
 */
package com.mt.hook.data.model.manager;

import androidx.lifecycle.LiveData;

public class AllPermissionLiveData extends LiveData<Boolean> {

    private static class SingletonFactory {
        private static AllPermissionLiveData sInstance = new AllPermissionLiveData();
    }
    public static AllPermissionLiveData getInstance() {
        return SingletonFactory.sInstance;
    }
    private AllPermissionLiveData() {
    }
    /**
     * postValue lets any thread call this; rapid calls before delivery keep only the last value.
     */
    public void setState(boolean state) {
        postValue(state);
    }
}
