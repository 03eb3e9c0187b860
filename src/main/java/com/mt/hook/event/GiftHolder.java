/*
 * Immutable wrapper around one Gift reference, fixed at construction, never reassigned.
 */
package com.mt.hook.event;

import com.mt.hook.data.model.Gift;

public class GiftHolder {

    private Gift gift;

    public GiftHolder(Gift gift) {
        this.gift = gift;
    }

    public Gift getGift() {
        return gift;
    }
}
