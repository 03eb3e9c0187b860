/*
 * BaseLiveMessage that stores the PayloadWrapper given at construction, which setWrapper can swap
 * later.
 */
package com.mt.hook.data.model.livemessage;

import com.mt.hook.data.im.payload.PayloadWrapper;

public class LiveMessage implements BaseLiveMessage {

    private PayloadWrapper mWrapper;

    public LiveMessage(PayloadWrapper wrapper) {
        mWrapper = wrapper;
    }

    @Override
    public PayloadWrapper getWrapper() {
        return mWrapper;
    }

    @Override
    public void setWrapper(PayloadWrapper wrapper) {
        mWrapper = wrapper;
    }



    /**
     * Returns 0 for any argument, so every pair of messages compares as equal.
     */
    @Override
    public int compareTo(BaseLiveMessage o) {
        return 0;
    }
}
