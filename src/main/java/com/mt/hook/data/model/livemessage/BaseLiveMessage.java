/*
 * Contract for a live message that carries a replaceable PayloadWrapper and is comparable.
 */
package com.mt.hook.data.model.livemessage;

import com.mt.hook.data.im.payload.PayloadWrapper;

public interface BaseLiveMessage extends Comparable<BaseLiveMessage> {

    PayloadWrapper getWrapper();

    void setWrapper(PayloadWrapper wrapper);
}
