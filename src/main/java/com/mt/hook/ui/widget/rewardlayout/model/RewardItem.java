package com.mt.hook.ui.widget.rewardlayout.model;

/**
 * An entry RewardLayout can show. Entries that are equal (same sender and gift) share one row,
 * which then counts up instead of opening a new one.
 */
public interface RewardItem {

    /**
     * How long, in milliseconds, the row stays after its last update.
     */
    long getTheGiftStay();

    long getTheUserId();
}
