/*
 * Stores per-user event flags and counters for following anchors and sending gifts in a private
 * preferences file. Every key passes through getKey, which appends the current user's short id so
 * that each user keeps separate values. The counter save methods read the current total, add a
 * delta, write the sum back and return it.
 */
package com.mt.hook.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.mt.hook.HookApplication;
import com.mt.hook.data.model.User;
import com.mt.hook.data.model.manager.UserManager;

public class EventRepo {

    private static final String APP_EVENT = "app_event";
    private static final String FOLLOW_ANCHOR_EVENT = "follow_anchor_event";
    private static final String FOLLOW_ANCHOR_NUM = "follow_anchor_num";
    private static final String SEND_GIFT_EVENT = "send_gift_event";
    private static final String SEND_GIFT_NUM = "send_gift_num";
    private SharedPreferences mPreferences;

    public EventRepo() {
        final HookApplication application = HookApplication.getInstance();
        mPreferences = application.getSharedPreferences(APP_EVENT, Context.MODE_PRIVATE);
    }

    /**
     * The user is read on every call, so keys follow whoever is current at that moment. For
     * example, prefix send_gift_num and short id 42 give send_gift_num_42. With no user, the bare
     * prefix is used.
     */
    private String getKey(String keyPrefix) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return keyPrefix;
        }

        return keyPrefix + "_" + user.getShortId();
    }

    public boolean getFollowAnchorEvent() {
        return mPreferences.getBoolean(getKey(FOLLOW_ANCHOR_EVENT), false);
    }

    public int getFollowAnchorNum() {
        return mPreferences.getInt(getKey(FOLLOW_ANCHOR_NUM), 0);
    }

    public boolean getSendGiftEvent() {
        return mPreferences.getBoolean(getKey(SEND_GIFT_EVENT), false);
    }

    public long getSendGiftNum() {
        return mPreferences.getLong(getKey(SEND_GIFT_NUM), 0L);
    }

    public void saveFollowAnchorEvent(boolean trigger) {
        mPreferences.edit().putBoolean(getKey(FOLLOW_ANCHOR_EVENT), trigger).apply();
    }

    /**
     * The new total is computed from the stored value plus delta, so a negative delta lowers the
     * count. The sum is returned without waiting for apply to reach disk.
     */
    public int saveFollowAnchorNum(int delta) {
        int num = getFollowAnchorNum() + delta;
        mPreferences.edit().putInt(getKey(FOLLOW_ANCHOR_NUM), num).apply();
        return num;
    }

    public void saveSendGiftEvent(boolean trigger) {
        mPreferences.edit().putBoolean(getKey(SEND_GIFT_EVENT), trigger).apply();
    }

    public long saveSendGiftNum(long delta) {
        long num = getSendGiftNum() + delta;
        mPreferences.edit().putLong(getKey(SEND_GIFT_NUM), num).apply();
        return num;
    }
}
