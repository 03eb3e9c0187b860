/*
 * Holds one process-wide observable boolean: getInstance returns a single instance that the holder
 * class creates on first access, and setState posts the new value so observers receive it on the
 * main thread.
 */
package com.mt.hook.data.model;

import androidx.lifecycle.LiveData;

public class MomentRemindLiveData extends LiveData<Boolean> {
    public static MomentRemindLiveData getInstance() {
        return MomentRemindLiveData.SingletonFactory.sInstance;
    }

    public void setState(boolean state) {
        postValue(state);
    }

    private MomentRemindLiveData() {
    }

    private static class SingletonFactory {
        private static MomentRemindLiveData sInstance = new MomentRemindLiveData();
    }
}
