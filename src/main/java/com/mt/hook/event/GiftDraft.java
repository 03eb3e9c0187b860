/*
 * Mutable holder whose title is fixed at construction, while the gift and flag are filled in later
 * through setters. Until those setters run, the gift is null and the flag is false.
 */
package com.mt.hook.event;

import com.mt.hook.data.model.Gift;

public class GiftDraft {

    private Gift gift;
    private boolean flag;
    private String title;

    public GiftDraft(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public Gift getGift() {
        return gift;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean isFlag() {
        return flag;
    }

}
